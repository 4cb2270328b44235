/*
 * Binds the pending-order layout: a ConstraintLayout root with an AppCompatImageView and two text
 * views. bind resolves ivCar, tvOrderFromStore and tvView in that order. It returns a binding, or
 * throws a NullPointerException whose message carries the resource name of the first id it did not
 * find.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class LayoutPendingOrderCcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCar;

  @NonNull
  public final TextView tvOrderFromStore;

  @NonNull
  public final TextView tvView;

  /**
   * Private; only bind creates instances, once all three lookups are non-null.
   */
  private LayoutPendingOrderCcBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCar, @NonNull TextView tvOrderFromStore,
      @NonNull TextView tvView) {
    this.rootView = rootView;
    this.ivCar = ivCar;
    this.tvOrderFromStore = tvOrderFromStore;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPendingOrderCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPendingOrderCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand. A true attachToParent requires a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.layout_pending_order_cc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPendingOrderCcBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivCar;
      // The assignment casts the found view, so a view with this id that is not an
      // AppCompatImageView throws ClassCastException instead of returning null.
      AppCompatImageView ivCar = rootView.findViewById(id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.tvOrderFromStore;
      TextView tvOrderFromStore = rootView.findViewById(id);
      if (tvOrderFromStore == null) {
        break missingId;
      }

      id = R.id.tvView;
      TextView tvView = rootView.findViewById(id);
      if (tvView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new LayoutPendingOrderCcBinding((ConstraintLayout) rootView, ivCar, tvOrderFromStore,
          tvView);
    }
    // For example, if ivCar and tvOrderFromStore resolve but tvView does not, id still holds
    // R.id.tvView and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
