/*
 * Wraps the views of the eg_layout_selected_payment_method_old layout in typed, final fields.
 * Either inflate overload creates the view tree and delegates to bind. bind resolves eight
 * children by id under the root and only then builds the object, so callers never receive a partly
 * filled binding. A missing child ends bind with a NullPointerException that names the absent id.
 */
package com.ixtatro.shoppercore.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutSelectedPaymentMethodOldBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the very view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout must declare an EditText or a subclass under this id, because bind assigns the
   * lookup to an EditText local.
   */
  @NonNull
  public final EditText etCVV;

  @NonNull
  public final ImageView ivPaymentMethod;

  @NonNull
  public final ConstraintLayout layoutPaymentMethod;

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

  /**
   * Private, so bind is the only way in, and bind passes only views it actually found.
   */
  private EgLayoutSelectedPaymentMethodOldBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutSelectedPaymentMethodOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutSelectedPaymentMethodOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the tree is added only once,
    // by addView below.
    View root = inflater.inflate(R.layout.eg_layout_selected_payment_method_old, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutSelectedPaymentMethodOldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Views are checked in a fixed order. The first failure jumps past the return while id still
    // holds that view's id.
    missingId: {
      id = R.id.etCVV;
      EditText etCVV = ViewBindings.findChildViewById(rootView, id);
      if (etCVV == null) {
        break missingId;
      }

      id = R.id.ivPaymentMethod;
      ImageView ivPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMethod == null) {
        break missingId;
      }

      id = R.id.layoutPaymentMethod;
      ConstraintLayout layoutPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvCVVError;
      TextView tvCVVError = ViewBindings.findChildViewById(rootView, id);
      if (tvCVVError == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodTitle;
      TextView tvPaymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectedPaymentMethod;
      TextView tvSelectedPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedPaymentMethod == null) {
        break missingId;
      }

      // Every local here was checked non-null above; the cast requires the root itself to be a
      // ConstraintLayout.
      return new EgLayoutSelectedPaymentMethodOldBinding((ConstraintLayout) rootView, etCVV,
          ivPaymentMethod, layoutPaymentMethod, tvCVVError, tvChange, tvPayment,
          tvPaymentMethodTitle, tvSelectedPaymentMethod);
    }
    // getResourceName turns the numeric id into a readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a plain NullPointerException, so code that handles a missing view must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
