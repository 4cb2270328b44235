/*
 * Gives typed access to the ten views with IDs in the best-seller item layout: four product
 * images, their container, a RelativeLayout and four TextViews. inflate creates the layout from
 * its resource and passes the tree to bind. bind looks up each child by ID in a fixed order and
 * leaves at the first miss, keeping that ID for the error. An instance therefore exists only when
 * every view was found, and each field stays non-null for its lifetime.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutStoreBestSellerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFirstProduct;

  /**
   * The four product ImageViews are looked up in field order: first, forth, second, third. A
   * layout missing both the second and the forth image therefore reports the forth one.
   */
  @NonNull
  public final ImageView ivForthProduct;

  @NonNull
  public final ImageView ivSecondProduct;

  @NonNull
  public final ImageView ivThirdProduct;

  @NonNull
  public final LinearLayout llProductImages;

  @NonNull
  public final RelativeLayout rlView;

  /**
   * tvProductCount and tvProductsCount are bound to two distinct IDs, and both must exist for bind
   * to succeed.
   */
  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvProductsCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewAll;

  /**
   * Private and called only from bind after all ten lookups succeed; it stores each reference
   * unchanged.
   */
  private EgLayoutStoreBestSellerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFirstProduct, @NonNull ImageView ivForthProduct,
      @NonNull ImageView ivSecondProduct, @NonNull ImageView ivThirdProduct,
      @NonNull LinearLayout llProductImages, @NonNull RelativeLayout rlView,
      @NonNull TextView tvProductCount, @NonNull TextView tvProductsCount,
      @NonNull TextView tvTitle, @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.ivFirstProduct = ivFirstProduct;
    this.ivForthProduct = ivForthProduct;
    this.ivSecondProduct = ivSecondProduct;
    this.ivThirdProduct = ivThirdProduct;
    this.llProductImages = llProductImages;
    this.rlView = rlView;
    this.tvProductCount = tvProductCount;
    this.tvProductsCount = tvProductsCount;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutStoreBestSellerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutStoreBestSellerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off during inflation so the returned view is the layout itself; parent must be
    // non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.eg_layout_store_best_seller_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a failure here leaves the view already added to parent.
    return bind(root);
  }

  @NonNull
  public static EgLayoutStoreBestSellerItemBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block with id still naming that view, skipping the
    // return and every later lookup.
    missingId: {
      id = R.id.ivFirstProduct;
      ImageView ivFirstProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstProduct == null) {
        break missingId;
      }

      id = R.id.ivForthProduct;
      ImageView ivForthProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivForthProduct == null) {
        break missingId;
      }

      id = R.id.ivSecondProduct;
      ImageView ivSecondProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondProduct == null) {
        break missingId;
      }

      id = R.id.ivThirdProduct;
      ImageView ivThirdProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdProduct == null) {
        break missingId;
      }

      id = R.id.llProductImages;
      LinearLayout llProductImages = ViewBindings.findChildViewById(rootView, id);
      if (llProductImages == null) {
        break missingId;
      }

      id = R.id.rlView;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tvProductCount;
      TextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tvProductsCount;
      TextView tvProductsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductsCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails with a
      // ClassCastException. The arguments must follow the constructor's order, because neighbours
      // share types and a swap would compile.
      return new EgLayoutStoreBestSellerItemBinding((ConstraintLayout) rootView, ivFirstProduct,
          ivForthProduct, ivSecondProduct, ivThirdProduct, llProductImages, rlView, tvProductCount,
          tvProductsCount, tvTitle, tvViewAll);
    }
    // getResourceName gives the full resource name, of the form package:id/entry, so the error
    // shows which view was absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
