/*
 * Binds the eg_best_seller_skeleton_view layout: a ConstraintLayout root with a
 * ShimmerFrameLayout, a LinearLayout, four product ImageViews and three TextViews. inflate builds
 * the tree and passes it to bind. bind resolves all nine children by ID in a fixed order and
 * throws on the first one that is absent. The fields are final and set once, so a binding always
 * refers to the tree it was bound to.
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
import com.facebook.shimmer.ShimmerFrameLayout;

public final class EgBestSellerSkeletonViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the four product ImageViews is required on its own; bind fails if any one is missing
   * even when the rest are present.
   */
  @NonNull
  public final ImageView ivFirstProduct;

  @NonNull
  public final ImageView ivForthProduct;

  @NonNull
  public final ImageView ivSecondProduct;

  @NonNull
  public final ImageView ivThirdProduct;

  @NonNull
  public final LinearLayout llProductImages;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvProductsCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewAll;

  /**
   * Arguments are positional and follow this signature, where ivForthProduct comes before
   * ivSecondProduct and ivThirdProduct, so callers must keep this exact order.
   */
  private EgBestSellerSkeletonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFirstProduct, @NonNull ImageView ivForthProduct,
      @NonNull ImageView ivSecondProduct, @NonNull ImageView ivThirdProduct,
      @NonNull LinearLayout llProductImages, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView tvProductsCount, @NonNull TextView tvTitle, @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.ivFirstProduct = ivFirstProduct;
    this.ivForthProduct = ivForthProduct;
    this.ivSecondProduct = ivSecondProduct;
    this.ivThirdProduct = ivThirdProduct;
    this.llProductImages = llProductImages;
    this.shimmerViewContainer = shimmerViewContainer;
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
  public static EgBestSellerSkeletonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the returned root is detached, and the caller must add getRoot to a
   * parent itself.
   */
  @NonNull
  public static EgBestSellerSkeletonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eg_best_seller_skeleton_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgBestSellerSkeletonViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // The checks run in the order below, so if both ivSecondProduct and tvTitle are missing, the
    // error names ivSecondProduct, the one checked first.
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

      // The resource ID uses underscores while the field is camelCase; this lookup depends on the
      // layout keeping the shimmer_view_container ID.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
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

      // The root is cast to ConstraintLayout only here, after all nine lookups, so a missing child
      // is reported before a wrong root type.
      return new EgBestSellerSkeletonViewBinding((ConstraintLayout) rootView, ivFirstProduct,
          ivForthProduct, ivSecondProduct, ivThirdProduct, llProductImages, shimmerViewContainer,
          tvProductsCount, tvTitle, tvViewAll);
    }
    // The message uses id as it stood at the break; if tvViewAll is the only absent view, id is
    // R.id.tvViewAll and the name ends in id/tvViewAll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
