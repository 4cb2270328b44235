/*
 * Binds the eg_row_product_order_item row: a LinearLayout root with an ImageView, the
 * ConstraintLayout layoutOutOfStock and two TextViews. Inflate hands the new tree to bind, which
 * requires all four children and otherwise throws, naming the first id it could not resolve.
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

public final class EgRowProductOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ConstraintLayout layoutOutOfStock;

  @NonNull
  public final TextView tvPercentageOff;

  @NonNull
  public final TextView tvQuantity;

  private EgRowProductOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProduct, @NonNull ConstraintLayout layoutOutOfStock,
      @NonNull TextView tvPercentageOff, @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.layoutOutOfStock = layoutOutOfStock;
    this.tvPercentageOff = tvPercentageOff;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgRowProductOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgRowProductOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached so that bind gets the row root. It is added to parent only on
    // request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.eg_row_product_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgRowProductOrderItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, and each one sets id before searching. The first null result
    // exits the block with id pointing at that view.
    missingId: {
      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.layoutOutOfStock;
      ConstraintLayout layoutOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutOfStock == null) {
        break missingId;
      }

      id = R.id.tvPercentageOff;
      TextView tvPercentageOff = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentageOff == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new EgRowProductOrderItemBinding((LinearLayout) rootView, ivProduct, layoutOutOfStock,
          tvPercentageOff, tvQuantity);
    }
    // If layoutOutOfStock is absent, ivProduct is found first and id stops at
    // R.id.layoutOutOfStock. The message names that resource, and tvPercentageOff and tvQuantity
    // are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
