/*
 * Binds the eg_layout_out_of_stock_wrapper layout, a ConstraintLayout root holding two ImageViews,
 * a nested ConstraintLayout, a LinearLayout and a TextView. inflate builds the tree and passes the
 * root to bind, which finds the five children by id in a fixed order and throws on the first that
 * is absent. The returned binding exposes them as final fields and the root through getRoot.
 */
package com.ixtatro.shoppercore.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutOutOfStockWrapperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivOutOfStock;

  /**
   * A ConstraintLayout nested under the root, never the root itself, because the lookup in bind
   * searches only descendants.
   */
  @NonNull
  public final ConstraintLayout layoutChooseReplacements;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final TextView tvOutOfStock;

  private EgLayoutOutOfStockWrapperBinding(@NonNull ConstraintLayout rootView,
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
  public static EgLayoutOutOfStockWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutOutOfStockWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters; the optional addView below requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.eg_layout_out_of_stock_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutOutOfStockWrapperBinding bind(@NonNull View rootView) {
    int id;
    // ivDelete is checked first and tvOutOfStock last; when the block is left early, id holds the
    // id of the lookup that failed.
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivOutOfStock;
      ImageView ivOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (ivOutOfStock == null) {
        break missingId;
      }

      id = R.id.layoutChooseReplacements;
      // The view under this id must be a ConstraintLayout, or the assignment throws
      // ClassCastException rather than a missing-id error.
      ConstraintLayout layoutChooseReplacements = ViewBindings.findChildViewById(rootView, id);
      if (layoutChooseReplacements == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      LinearLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.tvOutOfStock;
      TextView tvOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOfStock == null) {
        break missingId;
      }

      return new EgLayoutOutOfStockWrapperBinding((ConstraintLayout) rootView, ivDelete, ivOutOfStock,
          layoutChooseReplacements, layoutDelete, tvOutOfStock);
    }
    // Turns the failed id into its full resource name, for example one ending in id/layoutDelete,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
