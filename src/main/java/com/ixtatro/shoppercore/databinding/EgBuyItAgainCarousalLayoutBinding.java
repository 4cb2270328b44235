/*
 * Binds the eg_buy_it_again_carousal_layout layout. It pairs a product RecyclerView with a second
 * RecyclerView bound from recycler_view_shimmer, plus a title row and a view-more control. bind
 * fetches eight children by ID and fails on the first absent one; inflate builds the tree and
 * delegates to it. parentView is not a child: bind sets it to the root itself, so it and getRoot
 * share one object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgBuyItAgainCarousalLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A descendant found by ID, so unlike parentView it is a different object from the root.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutParent;

  @NonNull
  public final ImageView ivViewMoreArrow;

  /**
   * Same instance as rootView, so setting its visibility affects the whole tree, including both
   * RecyclerViews.
   */
  @NonNull
  public final ConstraintLayout parentView;

  /**
   * Bound from the ID recycler_view_shimmer, which is spelled with underscores unlike this
   * camelCase field.
   */
  @NonNull
  public final RecyclerView recyclerViewShimmer;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final ConstraintLayout titleAndEditView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewMore;

  @NonNull
  public final LinearLayout viewMoreContainer;

  private EgBuyItAgainCarousalLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutParent, @NonNull ImageView ivViewMoreArrow,
      @NonNull ConstraintLayout parentView, @NonNull RecyclerView recyclerViewShimmer,
      @NonNull RecyclerView rvProducts, @NonNull ConstraintLayout titleAndEditView,
      @NonNull TextView tvTitle, @NonNull TextView tvViewMore,
      @NonNull LinearLayout viewMoreContainer) {
    this.rootView = rootView;
    this.constraintLayoutParent = constraintLayoutParent;
    this.ivViewMoreArrow = ivViewMoreArrow;
    this.parentView = parentView;
    this.recyclerViewShimmer = recyclerViewShimmer;
    this.rvProducts = rvProducts;
    this.titleAndEditView = titleAndEditView;
    this.tvTitle = tvTitle;
    this.tvViewMore = tvViewMore;
    this.viewMoreContainer = viewMoreContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgBuyItAgainCarousalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgBuyItAgainCarousalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eg_buy_it_again_carousal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgBuyItAgainCarousalLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    missingId: {
      id = R.id.constraintLayoutParent;
      ConstraintLayout constraintLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutParent == null) {
        break missingId;
      }

      id = R.id.ivViewMoreArrow;
      ImageView ivViewMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivViewMoreArrow == null) {
        break missingId;
      }

      // The cast happens between lookups: a missing constraintLayoutParent or ivViewMoreArrow is
      // still reported first, but a wrong root type throws ClassCastException before
      // recycler_view_shimmer and the later IDs are checked.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.recycler_view_shimmer;
      RecyclerView recyclerViewShimmer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShimmer == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.titleAndEditView;
      ConstraintLayout titleAndEditView = ViewBindings.findChildViewById(rootView, id);
      if (titleAndEditView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewMore;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      id = R.id.viewMoreContainer;
      LinearLayout viewMoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreContainer == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as parentView.
      return new EgBuyItAgainCarousalLayoutBinding((ConstraintLayout) rootView,
          constraintLayoutParent, ivViewMoreArrow, parentView, recyclerViewShimmer, rvProducts,
          titleAndEditView, tvTitle, tvViewMore, viewMoreContainer);
    }
    // Names the view that stopped the lookups; if only viewMoreContainer is missing, every earlier
    // check passes and the name ends in id/viewMoreContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
