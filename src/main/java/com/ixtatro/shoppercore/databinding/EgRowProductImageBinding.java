/*
 * Binds the eg_row_product_image row: a LinearLayout root holding two ImageViews, the
 * ConstraintLayout layoutOutOfStock and two TextViews. Both inflate overloads end in bind, which
 * looks up the five children in a fixed order. Bind either builds the binding from all of them or
 * throws for the first id that is missing.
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

public final class EgRowProductImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivPromotion;

  @NonNull
  public final ConstraintLayout layoutOutOfStock;

  @NonNull
  public final TextView tvPercentageOff;

  @NonNull
  public final TextView tvQuantity;

  private EgRowProductImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProduct,
      @NonNull ImageView ivPromotion, @NonNull ConstraintLayout layoutOutOfStock,
      @NonNull TextView tvPercentageOff, @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.ivPromotion = ivPromotion;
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
  public static EgRowProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgRowProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row's own root, which bind needs. The row
    // joins parent only through the addView that follows, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.eg_row_product_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgRowProductImageBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block stands in for nested ifs. Any null result breaks to the throw below with id
    // still holding that view's id, so the lookup order decides which missing view is named.
    missingId: {
      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ivPromotion;
      ImageView ivPromotion = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotion == null) {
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

      // The cast assumes a LinearLayout root. With another root type this throws
      // ClassCastException even though every child was found.
      return new EgRowProductImageBinding((LinearLayout) rootView, ivProduct, ivPromotion,
          layoutOutOfStock, tvPercentageOff, tvQuantity);
    }
    // Reached only through a break, with id set to the first child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
