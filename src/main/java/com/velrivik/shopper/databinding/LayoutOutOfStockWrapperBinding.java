/*
 * Holds typed references to the out-of-stock wrapper's root ConstraintLayout and its five child
 * views, so callers look them up once instead of calling findViewById repeatedly. Both inflate
 * overloads parse R.layout.layout_out_of_stock_wrapper and pass the result to bind. bind resolves
 * each child id in field order, then either builds the binding or throws a NullPointerException
 * naming the first id it could not find. All fields are final, so a binding keeps pointing at the
 * one view tree it was built from.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class LayoutOutOfStockWrapperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivOutOfStock;

  @NonNull
  public final ConstraintLayout layoutChooseReplacements;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final TextView tvOutOfStock;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * returned a non-null view.
   */
  private LayoutOutOfStockWrapperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivOutOfStock,
      @NonNull ConstraintLayout layoutChooseReplacements, @NonNull LinearLayout layoutDelete,
      @NonNull TextView tvOutOfStock) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivOutOfStock = ivOutOfStock;
    this.layoutChooseReplacements = layoutChooseReplacements;
    this.layoutDelete = layoutDelete;
    this.tvOutOfStock = tvOutOfStock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOutOfStockWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOutOfStockWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added by hand below, while parent still
    // supplies the root's layout params. When attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_out_of_stock_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOutOfStockWrapperBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivOutOfStock;
      ImageView ivOutOfStock = rootView.findViewById(id);
      if (ivOutOfStock == null) {
        break missingId;
      }

      id = R.id.layoutChooseReplacements;
      ConstraintLayout layoutChooseReplacements = rootView.findViewById(id);
      if (layoutChooseReplacements == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      LinearLayout layoutDelete = rootView.findViewById(id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.tvOutOfStock;
      TextView tvOutOfStock = rootView.findViewById(id);
      if (tvOutOfStock == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new LayoutOutOfStockWrapperBinding((ConstraintLayout) rootView, ivDelete, ivOutOfStock,
          layoutChooseReplacements, layoutDelete, tvOutOfStock);
    }
    // Reached only through a break, so id still holds the last id tried. For example, if ivDelete
    // is found but ivOutOfStock is not, the message carries the resource name of
    // R.id.ivOutOfStock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
