/*
 * Binds the phone-number sign-up layout, whose root must be a ConstraintLayout, and exposes its
 * child views, including a nested binding for an included logo layout. inflate produces the views,
 * and bind looks children up by id one after another. When it reaches the included layout, bind
 * finds its root and passes it to EgLayoutLogoIxtatroBySmilesBinding.bind before continuing. A
 * binding is returned only when every view, including the included layout's root, exists.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutSignUpPhoneBinding implements ViewBinding {
  /**
   * Exposed through getRoot as the ConstraintLayout that bind cast the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout countrySelectLayout;

  @NonNull
  public final EditText etPhoneNumber;

  /**
   * Holds the included layout's binding, not a View; its root is the view with id
   * layoutIxtatroBySmiles.
   */
  @NonNull
  public final EgLayoutLogoIxtatroBySmilesBinding layoutIxtatroBySmiles;

  @NonNull
  public final LinearLayout layoutPhoneNumber;

  @NonNull
  public final TextView tvCreateAccount;

  @NonNull
  public final TextView tvDialingCode;

  @NonNull
  public final TextView tvEnterPhoneNumber;

  @NonNull
  public final TextView tvPhoneNumberError;

  private EgLayoutSignUpPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull LinearLayout countrySelectLayout, @NonNull EditText etPhoneNumber,
      @NonNull EgLayoutLogoIxtatroBySmilesBinding layoutIxtatroBySmiles,
      @NonNull LinearLayout layoutPhoneNumber, @NonNull TextView tvCreateAccount,
      @NonNull TextView tvDialingCode, @NonNull TextView tvEnterPhoneNumber,
      @NonNull TextView tvPhoneNumberError) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.countrySelectLayout = countrySelectLayout;
    this.etPhoneNumber = etPhoneNumber;
    this.layoutIxtatroBySmiles = layoutIxtatroBySmiles;
    this.layoutPhoneNumber = layoutPhoneNumber;
    this.tvCreateAccount = tvCreateAccount;
    this.tvDialingCode = tvDialingCode;
    this.tvEnterPhoneNumber = tvEnterPhoneNumber;
    this.tvPhoneNumberError = tvPhoneNumberError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutSignUpPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutSignUpPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the view passed to bind is this layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.eg_layout_sign_up_phone, parent, false);
    // Passing true with a null parent reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutSignUpPhoneBinding bind(@NonNull View rootView) {
    // Records the id being resolved so the exception below can name the first view not found.
    int id;
    // A failed lookup breaks out of this block, skipping construction and falling to the
    // exception.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.countrySelectLayout;
      LinearLayout countrySelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (countrySelectLayout == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.layoutIxtatroBySmiles;
      // The included layout's root is found as a plain View first. If it is absent, the exception
      // names layoutIxtatroBySmiles.
      View layoutIxtatroBySmiles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIxtatroBySmiles == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws propagates
      // out of this method before layoutPhoneNumber and the views after it are checked.
      EgLayoutLogoIxtatroBySmilesBinding binding_layoutIxtatroBySmiles = EgLayoutLogoIxtatroBySmilesBinding.bind(layoutIxtatroBySmiles);

      id = R.id.layoutPhoneNumber;
      LinearLayout layoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvCreateAccount;
      TextView tvCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccount == null) {
        break missingId;
      }

      id = R.id.tvDialingCode;
      TextView tvDialingCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDialingCode == null) {
        break missingId;
      }

      id = R.id.tvEnterPhoneNumber;
      TextView tvEnterPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumberError;
      TextView tvPhoneNumberError = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberError == null) {
        break missingId;
      }

      // Reached only after every lookup, including the included layout, succeeded; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new EgLayoutSignUpPhoneBinding((ConstraintLayout) rootView, btnNext, countrySelectLayout,
          etPhoneNumber, binding_layoutIxtatroBySmiles, layoutPhoneNumber, tvCreateAccount,
          tvDialingCode, tvEnterPhoneNumber, tvPhoneNumberError);
    }
    // Converts the failing id into a resource name, for example package:id/tvDialingCode.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view ends here as a NullPointerException, so callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
