/*
 * Binds the payment-method layout: two nested ConstraintLayouts, a payment icon and five text
 * views. Either inflate overload inflates eg_layout_oos_payment_method, adds it to the parent only
 * on request, and passes the layout root to bind. bind resolves eight IDs in a fixed order. It
 * constructs the binding only if all are found; otherwise it throws a NullPointerException naming
 * the first gap. No field is ever null, and all are final, so one binding always maps to one
 * inflated tree.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutOosPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by ID; the view under this ID must be a ConstraintLayout or
   * binding throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clSelectPaymentMethod;

  /**
   * Typed as TextView, so any TextView subclass under this ID, EditText included, binds here, but
   * callers see only TextView methods.
   */
  @NonNull
  public final TextView etCVV;

  @NonNull
  public final ImageView ivPaymentMethod;

  /**
   * A second nested ConstraintLayout, separate from both the root and clSelectPaymentMethod.
   */
  @NonNull
  public final ConstraintLayout layoutPaymentMethod;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvSelectPayment;

  @NonNull
  public final TextView tvSelectedPaymentMethod;

  private EgLayoutOosPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelectPaymentMethod, @NonNull TextView etCVV,
      @NonNull ImageView ivPaymentMethod, @NonNull ConstraintLayout layoutPaymentMethod,
      @NonNull TextView tvChange, @NonNull TextView tvPayment, @NonNull TextView tvSelectPayment,
      @NonNull TextView tvSelectedPaymentMethod) {
    this.rootView = rootView;
    this.clSelectPaymentMethod = clSelectPaymentMethod;
    this.etCVV = etCVV;
    this.ivPaymentMethod = ivPaymentMethod;
    this.layoutPaymentMethod = layoutPaymentMethod;
    this.tvChange = tvChange;
    this.tvPayment = tvPayment;
    this.tvSelectPayment = tvSelectPayment;
    this.tvSelectedPaymentMethod = tvSelectedPaymentMethod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutOosPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutOosPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because attaching would make inflate return the parent, and bind
    // needs the layout root. The parent still contributes layout params.
    View root = inflater.inflate(R.layout.eg_layout_oos_payment_method, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutOosPaymentMethodBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break jumps past the return, leaving id set to the ID that failed.
    missingId: {
      id = R.id.clSelectPaymentMethod;
      // findChildViewById searches the root's descendants, not the root, and returns null on no
      // match.
      ConstraintLayout clSelectPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (clSelectPaymentMethod == null) {
        break missingId;
      }

      id = R.id.etCVV;
      TextView etCVV = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvSelectPayment;
      TextView tvSelectPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPayment == null) {
        break missingId;
      }

      id = R.id.tvSelectedPaymentMethod;
      TextView tvSelectedPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedPaymentMethod == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, after all eight children
      // were found.
      return new EgLayoutOosPaymentMethodBinding((ConstraintLayout) rootView,
          clSelectPaymentMethod, etCVV, ivPaymentMethod, layoutPaymentMethod, tvChange, tvPayment,
          tvSelectPayment, tvSelectedPaymentMethod);
    }
    // Example: with ivPaymentMethod and tvChange both absent, the checks stop at ivPaymentMethod.
    // The message names only that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
