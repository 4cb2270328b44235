/*
 * Builds a typed holder over the views of the eg_product_list_layout resource. Each inflate
 * overload turns the layout into a view tree and passes its root to bind. bind looks up each
 * required child by ID in a fixed order and hands them all to the private constructor. The lookups
 * stop at the first view that cannot be found, and that view's resource name goes into a
 * NullPointerException. The root must be a ConstraintLayout, and it is kept twice: as the private
 * rootView that getRoot returns, and as the public parentView field.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.ixtatro.shoppercore.ui.custom.BannerSliderView;
import com.ixtatro.shoppercore.ui.custom.BannerView;
import com.ixtatro.shoppercore.ui.custom.TopSortProductBanner;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds one final reference per view, so callers can use the views directly without their own
 * findViewById calls. Every field is filled by bind before the object exists, so none is ever
 * null.
 */
public final class EgProductListLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as parentView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout alterTextContainer;

  @NonNull
  public final BannerSliderView bannerSliderView;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final ConstraintLayout clSpaceHeader;

  @NonNull
  public final ConstraintLayout constraintLayoutParent;

  @NonNull
  public final EditText etAlter;

  @NonNull
  public final ImageView ivEditSearch;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final RoundedImageView ivRetailer;

  @NonNull
  public final ImageView ivViewMoreArrow;

  @NonNull
  public final LinearLayout layoutRetailerIcon;

  @NonNull
  public final ConstraintLayout layoutRetailerName;

  /**
   * Not looked up by ID; bind fills it by casting the root itself.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final TopSortProductBanner productBannerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewShimmer;

  @NonNull
  public final ImageView skelton;

  @NonNull
  public final ConstraintLayout titleAndEditView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView titleTextViewSlots;

  @NonNull
  public final TextView tvAlterSearch;

  @NonNull
  public final TextView tvRetialer;

  @NonNull
  public final TextView tvViewMore;

  @NonNull
  public final ConstraintLayout viewEmptyMsg;

  @NonNull
  public final LinearLayout viewMoreContainer;

  /**
   * Private so instances only come from bind, which has already checked every argument for null.
   */
  private EgProductListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alterTextContainer, @NonNull BannerSliderView bannerSliderView,
      @NonNull BannerView bannerView, @NonNull ConstraintLayout clSpaceHeader,
      @NonNull ConstraintLayout constraintLayoutParent, @NonNull EditText etAlter,
      @NonNull ImageView ivEditSearch, @NonNull ImageView ivInfo,
      @NonNull RoundedImageView ivRetailer, @NonNull ImageView ivViewMoreArrow,
      @NonNull LinearLayout layoutRetailerIcon, @NonNull ConstraintLayout layoutRetailerName,
      @NonNull ConstraintLayout parentView, @NonNull TopSortProductBanner productBannerView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewShimmer,
      @NonNull ImageView skelton, @NonNull ConstraintLayout titleAndEditView,
      @NonNull TextView titleTextView, @NonNull TextView titleTextViewSlots,
      @NonNull TextView tvAlterSearch, @NonNull TextView tvRetialer, @NonNull TextView tvViewMore,
      @NonNull ConstraintLayout viewEmptyMsg, @NonNull LinearLayout viewMoreContainer) {
    this.rootView = rootView;
    this.alterTextContainer = alterTextContainer;
    this.bannerSliderView = bannerSliderView;
    this.bannerView = bannerView;
    this.clSpaceHeader = clSpaceHeader;
    this.constraintLayoutParent = constraintLayoutParent;
    this.etAlter = etAlter;
    this.ivEditSearch = ivEditSearch;
    this.ivInfo = ivInfo;
    this.ivRetailer = ivRetailer;
    this.ivViewMoreArrow = ivViewMoreArrow;
    this.layoutRetailerIcon = layoutRetailerIcon;
    this.layoutRetailerName = layoutRetailerName;
    this.parentView = parentView;
    this.productBannerView = productBannerView;
    this.recyclerView = recyclerView;
    this.recyclerViewShimmer = recyclerViewShimmer;
    this.skelton = skelton;
    this.titleAndEditView = titleAndEditView;
    this.titleTextView = titleTextView;
    this.titleTextViewSlots = titleTextViewSlots;
    this.tvAlterSearch = tvAlterSearch;
    this.tvRetialer = tvRetialer;
    this.tvViewMore = tvViewMore;
    this.viewEmptyMsg = viewEmptyMsg;
    this.viewMoreContainer = viewMoreContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static EgProductListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static EgProductListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it; attaching is
    // left to the next step so that bind always gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.eg_product_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated elsewhere, as long as its root is a ConstraintLayout holding
   * every required ID.
   */
  @NonNull
  public static EgProductListLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // A break out of this labelled block skips the return and falls through to the exception,
    // carrying the ID of the first view that was not found.
    missingId: {
      id = R.id.alterTextContainer;
      // findChildViewById searches the descendants of rootView, not rootView itself, so the root's
      // own ID never matches here.
      ConstraintLayout alterTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (alterTextContainer == null) {
        break missingId;
      }

      id = R.id.bannerSliderView;
      BannerSliderView bannerSliderView = ViewBindings.findChildViewById(rootView, id);
      if (bannerSliderView == null) {
        break missingId;
      }

      id = R.id.bannerView;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.clSpaceHeader;
      ConstraintLayout clSpaceHeader = ViewBindings.findChildViewById(rootView, id);
      if (clSpaceHeader == null) {
        break missingId;
      }

      id = R.id.constraintLayoutParent;
      ConstraintLayout constraintLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutParent == null) {
        break missingId;
      }

      id = R.id.etAlter;
      EditText etAlter = ViewBindings.findChildViewById(rootView, id);
      if (etAlter == null) {
        break missingId;
      }

      id = R.id.ivEditSearch;
      ImageView ivEditSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivEditSearch == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivRetailer;
      RoundedImageView ivRetailer = ViewBindings.findChildViewById(rootView, id);
      if (ivRetailer == null) {
        break missingId;
      }

      id = R.id.ivViewMoreArrow;
      ImageView ivViewMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivViewMoreArrow == null) {
        break missingId;
      }

      id = R.id.layoutRetailerIcon;
      LinearLayout layoutRetailerIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutRetailerIcon == null) {
        break missingId;
      }

      id = R.id.layoutRetailerName;
      ConstraintLayout layoutRetailerName = ViewBindings.findChildViewById(rootView, id);
      if (layoutRetailerName == null) {
        break missingId;
      }

      // A cast rather than a lookup: a root of any other type throws ClassCastException here
      // instead of the missing-view exception.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.productBannerView;
      TopSortProductBanner productBannerView = ViewBindings.findChildViewById(rootView, id);
      if (productBannerView == null) {
        break missingId;
      }

      // The resource ID recycler_view fills the field recyclerView; the same mapping applies to
      // the other underscored IDs below.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_shimmer;
      RecyclerView recyclerViewShimmer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShimmer == null) {
        break missingId;
      }

      id = R.id.skelton;
      ImageView skelton = ViewBindings.findChildViewById(rootView, id);
      if (skelton == null) {
        break missingId;
      }

      id = R.id.titleAndEditView;
      ConstraintLayout titleAndEditView = ViewBindings.findChildViewById(rootView, id);
      if (titleAndEditView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view_slots;
      TextView titleTextViewSlots = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewSlots == null) {
        break missingId;
      }

      id = R.id.tvAlterSearch;
      TextView tvAlterSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvAlterSearch == null) {
        break missingId;
      }

      id = R.id.tvRetialer;
      TextView tvRetialer = ViewBindings.findChildViewById(rootView, id);
      if (tvRetialer == null) {
        break missingId;
      }

      id = R.id.tvViewMore;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      id = R.id.viewEmptyMsg;
      ConstraintLayout viewEmptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyMsg == null) {
        break missingId;
      }

      id = R.id.viewMoreContainer;
      LinearLayout viewMoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreContainer == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through parentView, as a named view, so both
      // fields point to the same object.
      return new EgProductListLayoutBinding((ConstraintLayout) rootView, alterTextContainer,
          bannerSliderView, bannerView, clSpaceHeader, constraintLayoutParent, etAlter, ivEditSearch,
          ivInfo, ivRetailer, ivViewMoreArrow, layoutRetailerIcon, layoutRetailerName, parentView,
          productBannerView, recyclerView, recyclerViewShimmer, skelton, titleAndEditView,
          titleTextView, titleTextViewSlots, tvAlterSearch, tvRetialer, tvViewMore, viewEmptyMsg,
          viewMoreContainer);
    }
    // getResourceName gives the full package:type/entry name of the ID, so the message identifies
    // exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
