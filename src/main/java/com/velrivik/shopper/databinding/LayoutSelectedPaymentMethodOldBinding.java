/*
 * Binds the layout_selected_payment_method_old layout and exposes an editable CVV field, a CVV
 * error text and the other payment views as typed fields. Instances come from an inflate overload,
 * which builds the tree and passes it to bind, or from bind on an existing tree. bind fetches the
 * eight required children in a fixed order and throws on the first missing one. Nothing is kept
 * beyond the final references.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class LayoutSelectedPaymentMethodOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is typed as EditText, so bind throws ClassCastException if the view under R.id.etCVV is
   * only a plain TextView.
   */
  @NonNull
  public final EditText etCVV;

  @NonNull
  public final ImageView ivPaymentMethod;

  @NonNull
  public final ConstraintLayout layoutPaymentMethod;

  /**
   * This is required like the others, so a layout without tvCVVError makes bind throw rather than
   * leave the field null.
   */
  @NonNull
  public final TextView tvCVVError;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPaymentMethodTitle;

  @NonNull
  public final TextView tvSelectedPaymentMethod;

  private LayoutSelectedPaymentMethodOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCVV, @NonNull ImageView ivPaymentMethod,
      @NonNull ConstraintLayout layoutPaymentMethod, @NonNull TextView tvCVVError,
      @NonNull TextView tvChange, @NonNull TextView tvPayment,
      @NonNull TextView tvPaymentMethodTitle, @NonNull TextView tvSelectedPaymentMethod) {
    this.rootView = rootView;
    this.etCVV = etCVV;
    this.ivPaymentMethod = ivPaymentMethod;
    this.layoutPaymentMethod = layoutPaymentMethod;
    this.tvCVVError = tvCVVError;
    this.tvChange = tvChange;
    this.tvPayment = tvPayment;
    this.tvPaymentMethodTitle = tvPaymentMethodTitle;
    this.tvSelectedPaymentMethod = tvSelectedPaymentMethod;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectedPaymentMethodOldBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent with attach false, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectedPaymentMethodOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, with attach forced to false. The
    // addView below attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_selected_payment_method_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectedPaymentMethodOldBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so a break leaves id on the missing view. The
    // order of checks decides which view is reported when several are missing: with both
    // tvCVVError and tvChange absent, the message names tvCVVError.
    missingId: {
      id = R.id.etCVV;
      EditText etCVV = rootView.findViewById(R.id.etCVV);
      if (etCVV == null) {
        break missingId;
      }

      id = R.id.ivPaymentMethod;
      ImageView ivPaymentMethod = rootView.findViewById(R.id.ivPaymentMethod);
      if (ivPaymentMethod == null) {
        break missingId;
      }

      id = R.id.layout_payment_method;
      ConstraintLayout layoutPaymentMethod = rootView.findViewById(R.id.layout_payment_method);
      if (layoutPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvCVVError;
      TextView tvCVVError = rootView.findViewById(R.id.tvCVVError);
      if (tvCVVError == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = rootView.findViewById(R.id.tvChange);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = rootView.findViewById(R.id.tvPayment);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodTitle;
      TextView tvPaymentMethodTitle = rootView.findViewById(R.id.tvPaymentMethodTitle);
      if (tvPaymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectedPaymentMethod;
      TextView tvSelectedPaymentMethod = rootView.findViewById(R.id.tvSelectedPaymentMethod);
      if (tvSelectedPaymentMethod == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeed. The root cast to ConstraintLayout can
      // still throw ClassCastException.
      return new LayoutSelectedPaymentMethodOldBinding((ConstraintLayout) rootView, etCVV,
          ivPaymentMethod, layoutPaymentMethod, tvCVVError, tvChange, tvPayment,
          tvPaymentMethodTitle, tvSelectedPaymentMethod);
    }
    // Converts the numeric id into its full resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
