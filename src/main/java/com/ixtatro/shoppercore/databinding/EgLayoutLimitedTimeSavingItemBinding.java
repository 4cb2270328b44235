/*
 * Binds one limited-time-saving item layout: a ConstraintLayout root with an overlay container,
 * two images, two RecyclerViews and three text views. The inflate overloads inflate the layout and
 * pass its root to bind. bind checks the eight children in the order the fields are declared and
 * stops at the first missing one. Only after all eight are found does it cast the root and call
 * the constructor, so each binding it returns has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

/**
 * Immutable holder; each of the eight public fields is final and filled by bind from the bound
 * root's view tree.
 */
public final class EgLayoutLimitedTimeSavingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOverlay;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivRetailer;

  /**
   * The layout has two separate RecyclerViews, this one and the Shimmer one below, each with its
   * own id and field; bind requires both.
   */
  @NonNull
  public final RecyclerView rvLimitedTimeSavingProducts;

  @NonNull
  public final RecyclerView rvLimitedTimeSavingProductsShimmer;

  @NonNull
  public final TextView tvETA;

  @NonNull
  public final TextView tvOfferText;

  @NonNull
  public final TextView tvRetailerName;

  /**
   * The argument order here must match the order bind passes its views in; the two RecyclerView
   * parameters share a type, so swapping them would still compile.
   */
  private EgLayoutLimitedTimeSavingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOverlay, @NonNull ImageView ivForward,
      @NonNull ImageView ivRetailer, @NonNull RecyclerView rvLimitedTimeSavingProducts,
      @NonNull RecyclerView rvLimitedTimeSavingProductsShimmer, @NonNull TextView tvETA,
      @NonNull TextView tvOfferText, @NonNull TextView tvRetailerName) {
    this.rootView = rootView;
    this.clOverlay = clOverlay;
    this.ivForward = ivForward;
    this.ivRetailer = ivRetailer;
    this.rvLimitedTimeSavingProducts = rvLimitedTimeSavingProducts;
    this.rvLimitedTimeSavingProductsShimmer = rvLimitedTimeSavingProductsShimmer;
    this.tvETA = tvETA;
    this.tvOfferText = tvOfferText;
    this.tvRetailerName = tvRetailerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutLimitedTimeSavingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params for the inflated root; it is attached by a separate
   * addView only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static EgLayoutLimitedTimeSavingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eg_layout_limited_time_saving_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutLimitedTimeSavingItemBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so at the error path it holds the id of the lookup
    // that returned null.
    int id;
    // Lookups run in declared field order; for example, if tvETA is missing, the first five checks
    // pass, id is left at tvETA, and the later text views are never looked up.
    missingId: {
      id = R.id.clOverlay;
      ConstraintLayout clOverlay = ViewBindings.findChildViewById(rootView, id);
      if (clOverlay == null) {
        break missingId;
      }

      id = R.id.ivForward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.ivRetailer;
      ImageView ivRetailer = ViewBindings.findChildViewById(rootView, id);
      if (ivRetailer == null) {
        break missingId;
      }

      id = R.id.rvLimitedTimeSavingProducts;
      RecyclerView rvLimitedTimeSavingProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvLimitedTimeSavingProducts == null) {
        break missingId;
      }

      // The Shimmer list is required just like the product list above it; bind throws if either is
      // absent.
      id = R.id.rvLimitedTimeSavingProductsShimmer;
      RecyclerView rvLimitedTimeSavingProductsShimmer = ViewBindings.findChildViewById(rootView, id);
      if (rvLimitedTimeSavingProductsShimmer == null) {
        break missingId;
      }

      id = R.id.tvETA;
      TextView tvETA = ViewBindings.findChildViewById(rootView, id);
      if (tvETA == null) {
        break missingId;
      }

      id = R.id.tvOfferText;
      TextView tvOfferText = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferText == null) {
        break missingId;
      }

      id = R.id.tvRetailerName;
      TextView tvRetailerName = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailerName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a wrong root type is reported only
      // after all eight children were found.
      return new EgLayoutLimitedTimeSavingItemBinding((ConstraintLayout) rootView, clOverlay,
          ivForward, ivRetailer, rvLimitedTimeSavingProducts, rvLimitedTimeSavingProductsShimmer,
          tvETA, tvOfferText, tvRetailerName);
    }
    // Converts the failing id into its resource name, giving a message such as Missing required
    // view with ID: followed by package:id/tvETA.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
