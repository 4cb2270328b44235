/*
 * Wraps the skeleton_product_item layout in a binding whose public fields point at its card,
 * image, container, footer, shimmer container and four text views. The inflate overloads create
 * the tree and delegate to bind. bind resolves the children in a fixed order and stops at the
 * first missing one, so the object exists only when every field is set. The LinearLayout root is
 * stored twice, as rootView for getRoot and as parentView.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class SkeletonProductItemBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns, and the same instance as parentView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView flProductView;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final RelativeLayout rlFooter;

  /**
   * This field is resolved from the ID shimmer_view_container, whose spelling differs from the
   * field name.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView txtAddCart;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPrice2;

  @NonNull
  public final TextView txtSize;

  private SkeletonProductItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView flProductView, @NonNull ImageView imgProduct,
      @NonNull ConstraintLayout llContainer, @NonNull LinearLayout parentView,
      @NonNull RelativeLayout rlFooter, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView txtAddCart, @NonNull TextView txtPrice, @NonNull TextView txtPrice2,
      @NonNull TextView txtSize) {
    this.rootView = rootView;
    this.flProductView = flProductView;
    this.imgProduct = imgProduct;
    this.llContainer = llContainer;
    this.parentView = parentView;
    this.rlFooter = rlFooter;
    this.shimmerViewContainer = shimmerViewContainer;
    this.txtAddCart = txtAddCart;
    this.txtPrice = txtPrice;
    this.txtPrice2 = txtPrice2;
    this.txtSize = txtSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only supplies layout params, because attachToRoot is false. Attaching
    // happens in the step below, so the returned view is always the new root. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.skeleton_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonProductItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // The checks run in source order, so when several views are absent only the earliest is
    // reported. For example, with both rlFooter and txtSize missing, the block breaks while id
    // equals R.id.rlFooter, and txtSize is never looked up.
    missingId: {
      id = R.id.flProductView;
      CardView flProductView = rootView.findViewById(R.id.flProductView);
      if (flProductView == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      ImageView imgProduct = rootView.findViewById(R.id.imgProduct);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.llContainer;
      ConstraintLayout llContainer = rootView.findViewById(R.id.llContainer);
      if (llContainer == null) {
        break missingId;
      }

      // parentView is the root cast directly rather than a child lookup. A root that is not a
      // LinearLayout causes a ClassCastException here instead of the missing-view error.
      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.rlFooter;
      RelativeLayout rlFooter = rootView.findViewById(R.id.rlFooter);
      if (rlFooter == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(R.id.shimmer_view_container);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.txtAddCart;
      TextView txtAddCart = rootView.findViewById(R.id.txtAddCart);
      if (txtAddCart == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = rootView.findViewById(R.id.txtPrice);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtPrice2;
      TextView txtPrice2 = rootView.findViewById(R.id.txtPrice2);
      if (txtPrice2 == null) {
        break missingId;
      }

      id = R.id.txtSize;
      TextView txtSize = rootView.findViewById(R.id.txtSize);
      if (txtSize == null) {
        break missingId;
      }

      return new SkeletonProductItemBinding((LinearLayout) rootView, flProductView, imgProduct,
          llContainer, parentView, rlFooter, shimmerViewContainer, txtAddCart, txtPrice, txtPrice2,
          txtSize);
    }
    // id here is the ID of the lookup that returned null; getResourceName turns it into a readable
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
