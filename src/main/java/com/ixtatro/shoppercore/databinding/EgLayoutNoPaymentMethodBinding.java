/*
 * Binds the no-payment-method layout, a ConstraintLayout root with an image and two text views.
 * inflate creates the tree from R.layout.eg_layout_no_payment_method, attaches it to a parent only
 * when attachToParent is true, and always finishes by calling bind. bind requires all three
 * children, checks them in a fixed order, and throws a NullPointerException naming the first
 * absent id. A returned binding therefore always has every field set.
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

public final class EgLayoutNoPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoPaymentMethod;

  @NonNull
  public final TextView tvAddNewPayment;

  @NonNull
  public final TextView tvNoPaymentMethod;

  /**
   * Private, so bind is the only way to create an instance. The constructor itself trusts its
   * arguments.
   */
  private EgLayoutNoPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoPaymentMethod, @NonNull TextView tvAddNewPayment,
      @NonNull TextView tvNoPaymentMethod) {
    this.rootView = rootView;
    this.ivNoPaymentMethod = ivNoPaymentMethod;
    this.tvAddNewPayment = tvAddNewPayment;
    this.tvNoPaymentMethod = tvNoPaymentMethod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutNoPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is left detached and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutNoPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout's own root. A non-null parent here only
    // supplies layout params for that root.
    View root = inflater.inflate(R.layout.eg_layout_no_payment_method, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutNoPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order: image first, then the two text views. The first one missing is
      // the one reported.
      id = R.id.ivNoPaymentMethod;
      ImageView ivNoPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivNoPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvAddNewPayment;
      TextView tvAddNewPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewPayment == null) {
        break missingId;
      }

      id = R.id.tvNoPaymentMethod;
      TextView tvNoPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPaymentMethod == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast requires a ConstraintLayout root.
      return new EgLayoutNoPaymentMethodBinding((ConstraintLayout) rootView, ivNoPaymentMethod,
          tvAddNewPayment, tvNoPaymentMethod);
    }
    // The id left from the failed lookup is turned into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
