/*
 * Binds the eg_layout_pending_order_cc layout, a ConstraintLayout root holding an
 * AppCompatImageView and two TextViews. inflate creates the tree and hands the root to bind. bind
 * looks the three children up by id in the order ivCar, tvOrderFromStore, tvView, throws naming
 * the first that is missing, and otherwise returns a binding with all three as final fields.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutPendingOrderCcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under this id must be an AppCompatImageView or a subclass; a plain ImageView would
   * fail with ClassCastException in bind.
   */
  @NonNull
  public final AppCompatImageView ivCar;

  @NonNull
  public final TextView tvOrderFromStore;

  @NonNull
  public final TextView tvView;

  private EgLayoutPendingOrderCcBinding(@NonNull ConstraintLayout rootView,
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
  public static EgLayoutPendingOrderCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutPendingOrderCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout parameters only; when attachToParent is true, parent must
    // be non-null for the addView call.
    View root = inflater.inflate(R.layout.eg_layout_pending_order_cc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutPendingOrderCcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCar;
      AppCompatImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.tvOrderFromStore;
      TextView tvOrderFromStore = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFromStore == null) {
        break missingId;
      }

      id = R.id.tvView;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // Reached only when all three lookups found their views; the root must be a ConstraintLayout
      // or this cast throws.
      return new EgLayoutPendingOrderCcBinding((ConstraintLayout) rootView, ivCar, tvOrderFromStore,
          tvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
