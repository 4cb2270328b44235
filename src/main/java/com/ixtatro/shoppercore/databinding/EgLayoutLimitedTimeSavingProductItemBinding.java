/*
 * Binds a limited-time-saving product item layout, a ConstraintLayout root with a product image
 * and two price text views. The inflate overloads inflate the layout and pass its root to bind.
 * bind looks up the image and the two texts in order and throws naming the first one absent.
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

public final class EgLayoutLimitedTimeSavingProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView because bind's generic lookup returns the type of the variable it is
   * assigned to; a view of another type under this id would fail there with a ClassCastException.
   */
  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvSalePrice;

  /**
   * Stores the three lookups from bind; the private constructor means no caller can build a
   * binding with a null view.
   */
  private EgLayoutLimitedTimeSavingProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProduct, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvSalePrice) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSalePrice = tvSalePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutLimitedTimeSavingProductItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent gives the inflated root its layout params; attaching is done by hand afterwards, so
   * bind receives the root itself rather than the parent.
   */
  @NonNull
  public static EgLayoutLimitedTimeSavingProductItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; attaching happens afterwards
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.eg_layout_limited_time_saving_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutLimitedTimeSavingProductItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run image first, then original price, then sale price; if only tvSalePrice is
      // absent, the first two checks pass and the error names tvSalePrice.
      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvSalePrice;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all three lookups, so a missing child is reported
      // before a wrong root type.
      return new EgLayoutLimitedTimeSavingProductItemBinding((ConstraintLayout) rootView, ivProduct,
          tvOriginalPrice, tvSalePrice);
    }
    // Reached only through a break, with id still set to the failed lookup, so the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
