/*
 * Holds typed references to twenty-one views of product_list_layout, whose root is a
 * ConstraintLayout, so screen code can reach its lists, banners, search field and empty-state view
 * directly. Twenty of them are found by id. The twenty-first is the root itself. Either inflate
 * overload builds the tree and passes it to bind. bind checks the ids in a fixed order and throws
 * on the first one absent, so a returned binding has every field set.
 */
package com.velrivik.shopper.databinding;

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

import com.velrivik.shopper.R;
import com.velrivik.shopper.ui.custom.BannerView;
import com.velrivik.shopper.view.custom.BannerSliderView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ProductListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout alterTextContainer;

  @NonNull
  public final BannerSliderView bannerSliderView;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final ConstraintLayout constraintLayout;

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
  public final ConstraintLayout layoutRetailerName;

  /**
   * This is the same object as rootView and getRoot(), not a child, so anything done to it acts on
   * the whole layout.
   */
  @NonNull
  public final ConstraintLayout parentView;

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
   * Private, with arguments in field order, so bind is the only place an instance is made and
   * every field is checked before it is stored.
   */
  private ProductListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alterTextContainer, @NonNull BannerSliderView bannerSliderView,
      @NonNull BannerView bannerView, @NonNull ConstraintLayout constraintLayout,
      @NonNull EditText etAlter, @NonNull ImageView ivEditSearch, @NonNull ImageView ivInfo,
      @NonNull RoundedImageView ivRetailer, @NonNull ImageView ivViewMoreArrow,
      @NonNull ConstraintLayout layoutRetailerName, @NonNull ConstraintLayout parentView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewShimmer,
      @NonNull ImageView skelton, @NonNull ConstraintLayout titleAndEditView,
      @NonNull TextView titleTextView, @NonNull TextView tvAlterSearch, @NonNull TextView tvRetialer,
      @NonNull TextView tvViewMore, @NonNull ConstraintLayout viewEmptyMsg,
      @NonNull LinearLayout viewMoreContainer) {
    this.rootView = rootView;
    this.alterTextContainer = alterTextContainer;
    this.bannerSliderView = bannerSliderView;
    this.bannerView = bannerView;
    this.constraintLayout = constraintLayout;
    this.etAlter = etAlter;
    this.ivEditSearch = ivEditSearch;
    this.ivInfo = ivInfo;
    this.ivRetailer = ivRetailer;
    this.ivViewMoreArrow = ivViewMoreArrow;
    this.layoutRetailerName = layoutRetailerName;
    this.parentView = parentView;
    this.recyclerView = recyclerView;
    this.recyclerViewShimmer = recyclerViewShimmer;
    this.skelton = skelton;
    this.titleAndEditView = titleAndEditView;
    this.titleTextView = titleTextView;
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

  @NonNull
  public static ProductListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true; the parent is only used for
    // layout params. Passing attachToParent true with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.product_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in declaration order, and id holds the current one. If both etAlter and
    // viewEmptyMsg are absent, the break happens at etAlter, so only that name reaches the
    // exception.
    missingId: {
      id = R.id.alterTextContainer;
      ConstraintLayout alterTextContainer = rootView.findViewById(id);
      if (alterTextContainer == null) {
        break missingId;
      }

      id = R.id.bannerSliderView;
      // findViewById is generic, so each assignment casts to the declared type. A view with this
      // id but another class gives ClassCastException, not the missing-view error.
      BannerSliderView bannerSliderView = rootView.findViewById(id);
      if (bannerSliderView == null) {
        break missingId;
      }

      id = R.id.bannerView;
      BannerView bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.etAlter;
      EditText etAlter = rootView.findViewById(id);
      if (etAlter == null) {
        break missingId;
      }

      id = R.id.ivEditSearch;
      ImageView ivEditSearch = rootView.findViewById(id);
      if (ivEditSearch == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivRetailer;
      // The view with this id must be a RoundedImageView or a subclass of it, because of the cast
      // on assignment.
      RoundedImageView ivRetailer = rootView.findViewById(id);
      if (ivRetailer == null) {
        break missingId;
      }

      id = R.id.ivViewMoreArrow;
      ImageView ivViewMoreArrow = rootView.findViewById(id);
      if (ivViewMoreArrow == null) {
        break missingId;
      }

      id = R.id.layoutRetailerName;
      ConstraintLayout layoutRetailerName = rootView.findViewById(id);
      if (layoutRetailerName == null) {
        break missingId;
      }

      // No lookup and no id change: the root is reused as parentView, so this step cannot break
      // out. If the root is not a ConstraintLayout, the cast throws here first.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewShimmer;
      RecyclerView recyclerViewShimmer = rootView.findViewById(id);
      if (recyclerViewShimmer == null) {
        break missingId;
      }

      id = R.id.skelton;
      ImageView skelton = rootView.findViewById(id);
      if (skelton == null) {
        break missingId;
      }

      id = R.id.titleAndEditView;
      ConstraintLayout titleAndEditView = rootView.findViewById(id);
      if (titleAndEditView == null) {
        break missingId;
      }

      // The field titleTextView is bound to the id title_text_view, not to an id of the same name.
      // Renaming the id in the layout means changing this line.
      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tvAlterSearch;
      TextView tvAlterSearch = rootView.findViewById(id);
      if (tvAlterSearch == null) {
        break missingId;
      }

      id = R.id.tvRetialer;
      TextView tvRetialer = rootView.findViewById(id);
      if (tvRetialer == null) {
        break missingId;
      }

      id = R.id.tvViewMore;
      TextView tvViewMore = rootView.findViewById(id);
      if (tvViewMore == null) {
        break missingId;
      }

      id = R.id.viewEmptyMsg;
      ConstraintLayout viewEmptyMsg = rootView.findViewById(id);
      if (viewEmptyMsg == null) {
        break missingId;
      }

      id = R.id.viewMoreContainer;
      LinearLayout viewMoreContainer = rootView.findViewById(id);
      if (viewMoreContainer == null) {
        break missingId;
      }

      // Reached only after all twenty lookups passed. The root is passed twice, once as rootView
      // and once as parentView.
      return new ProductListLayoutBinding((ConstraintLayout) rootView, alterTextContainer,
          bannerSliderView, bannerView, constraintLayout, etAlter, ivEditSearch, ivInfo, ivRetailer,
          ivViewMoreArrow, layoutRetailerName, parentView, recyclerView, recyclerViewShimmer,
          skelton, titleAndEditView, titleTextView, tvAlterSearch, tvRetialer, tvViewMore,
          viewEmptyMsg, viewMoreContainer);
    }
    // getResourceName turns the int id into its full package:type/name form, so the message names
    // the view instead of printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
