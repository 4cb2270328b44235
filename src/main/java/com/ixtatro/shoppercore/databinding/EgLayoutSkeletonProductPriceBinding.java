/*
 * Holds the views of the eg_layout_skeleton_product_price layout using view binding; the root is a
 * ShimmerFrameLayout from the Shimmer library. inflate always inflates detached, adds the root to
 * the parent only when asked, and then calls bind. bind looks up the product image and the two
 * price text views by id and throws, naming the first one it cannot find. The root is exposed
 * twice: privately through getRoot and publicly as shimmerViewContainer.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class EgLayoutSkeletonProductPriceBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  /**
   * Same object as rootView; bind takes it from the root itself rather than searching the
   * children.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvSalePrice;

  private EgLayoutSkeletonProductPriceBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ImageView ivProduct, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvSalePrice) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSalePrice = tvSalePrice;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutSkeletonProductPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutSkeletonProductPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent; with attachToParent true, a
    // null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.eg_layout_skeleton_product_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutSkeletonProductPriceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A break exits with id set to the lookup that failed; for example, a missing tvSalePrice
    // leaves id equal to R.id.tvSalePrice for the message below.
    missingId: {
      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      // No lookup or null check is needed because the container is the root itself; the cast
      // throws ClassCastException if the root is not a ShimmerFrameLayout.
      ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView;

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

      return new EgLayoutSkeletonProductPriceBinding((ShimmerFrameLayout) rootView, ivProduct,
          shimmerViewContainer, tvOriginalPrice, tvSalePrice);
    }
    // Converts the failing id into its full resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
