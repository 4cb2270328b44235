/*
 * Binds the phone sign-up layout, whose root is a CoordinatorLayout, and exposes its eleven
 * required child views, including a constraint Group, as typed fields. The inflate overloads build
 * the tree and pass it to bind, and bind can also wrap a tree built elsewhere. bind resolves the
 * children in declaration order and throws NullPointerException naming the first missing one.
 * Otherwise it returns an object holding only final references.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class LayoutSignUpPhoneBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * This is typed as TextView despite the name, so bind accepts any TextView subclass under this
   * id, including Button.
   */
  @NonNull
  public final TextView chooseLocationButton;

  @NonNull
  public final EditText etPhoneNumber;

  /**
   * A ConstraintLayout Group holds no children itself; setting its visibility changes the
   * visibility of the views it references.
   */
  @NonNull
  public final Group exploreGroup;

  @NonNull
  public final TextView explorePrompt;

  @NonNull
  public final ImageView ivIcon;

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

  private LayoutSignUpPhoneBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnNext,
      @NonNull TextView chooseLocationButton, @NonNull EditText etPhoneNumber,
      @NonNull Group exploreGroup, @NonNull TextView explorePrompt, @NonNull ImageView ivIcon,
      @NonNull LinearLayout layoutPhoneNumber, @NonNull TextView tvCreateAccount,
      @NonNull TextView tvDialingCode, @NonNull TextView tvEnterPhoneNumber,
      @NonNull TextView tvPhoneNumberError) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.chooseLocationButton = chooseLocationButton;
    this.etPhoneNumber = etPhoneNumber;
    this.exploreGroup = exploreGroup;
    this.explorePrompt = explorePrompt;
    this.ivIcon = ivIcon;
    this.layoutPhoneNumber = layoutPhoneNumber;
    this.tvCreateAccount = tvCreateAccount;
    this.tvDialingCode = tvDialingCode;
    this.tvEnterPhoneNumber = tvEnterPhoneNumber;
    this.tvPhoneNumberError = tvPhoneNumberError;
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignUpPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates detached with no parent, so the root's XML layout params are not applied until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignUpPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false and done below with addView only on request, while passing parent
    // still lets the root's XML layout params apply. A true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_sign_up_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignUpPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Setting id ahead of each lookup means a break always leaves id on the missing view. With
    // eleven ordered checks, a missing ivIcon is reported even if tvPhoneNumberError is also
    // missing, because ivIcon is checked first.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(R.id.btnNext);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.chooseLocationButton;
      TextView chooseLocationButton = rootView.findViewById(R.id.chooseLocationButton);
      if (chooseLocationButton == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = rootView.findViewById(R.id.etPhoneNumber);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.exploreGroup;
      // This is typed as Group, so a different view class under R.id.exploreGroup makes the
      // assignment throw ClassCastException.
      Group exploreGroup = rootView.findViewById(R.id.exploreGroup);
      if (exploreGroup == null) {
        break missingId;
      }

      id = R.id.explorePrompt;
      TextView explorePrompt = rootView.findViewById(R.id.explorePrompt);
      if (explorePrompt == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(R.id.ivIcon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layoutPhoneNumber;
      LinearLayout layoutPhoneNumber = rootView.findViewById(R.id.layoutPhoneNumber);
      if (layoutPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvCreateAccount;
      TextView tvCreateAccount = rootView.findViewById(R.id.tvCreateAccount);
      if (tvCreateAccount == null) {
        break missingId;
      }

      id = R.id.tvDialingCode;
      TextView tvDialingCode = rootView.findViewById(R.id.tvDialingCode);
      if (tvDialingCode == null) {
        break missingId;
      }

      id = R.id.tvEnterPhoneNumber;
      TextView tvEnterPhoneNumber = rootView.findViewById(R.id.tvEnterPhoneNumber);
      if (tvEnterPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumberError;
      TextView tvPhoneNumberError = rootView.findViewById(R.id.tvPhoneNumberError);
      if (tvPhoneNumberError == null) {
        break missingId;
      }

      // The root cast to CoordinatorLayout happens only here, after all lookups, so a wrong root
      // type fails even when every child is present.
      return new LayoutSignUpPhoneBinding((CoordinatorLayout) rootView, btnNext, chooseLocationButton,
          etPhoneNumber, exploreGroup, explorePrompt, ivIcon, layoutPhoneNumber, tvCreateAccount,
          tvDialingCode, tvEnterPhoneNumber, tvPhoneNumberError);
    }
    // Maps the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
