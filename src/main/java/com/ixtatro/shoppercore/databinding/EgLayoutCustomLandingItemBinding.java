/*
 * Gives typed access to one item of the custom landing page. The item is a LinearLayout holding a
 * heading, two AspectRatioImageView banners and the MultiCarouselView, RecipePreparationsView,
 * VerticalCategoryView, VerticalProductsView and ViewProductList children. The inflate overloads
 * create the item and pass its root to bind, which resolves all eight children in a fixed order
 * and stops at the first one that is absent. Every child is required, so a layout lacking any of
 * them makes bind throw rather than return a partial binding.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.MultiCarouselView;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.RecipePreparationsView;
import com.ixtatro.shoppercore.VerticalCategoryView;
import com.ixtatro.shoppercore.VerticalProductsView;
import com.ixtatro.shoppercore.ui.custom.ViewProductList;
import com.ixtatro.shoppercore.utils.AspectRatioImageView;

public final class EgLayoutCustomLandingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AspectRatioImageView ivLargeBanner;

  @NonNull
  public final AspectRatioImageView ivSmallBanner;

  @NonNull
  public final MultiCarouselView multiCarouselView;

  @NonNull
  public final RecipePreparationsView recipePreparationsView;

  @NonNull
  public final TextView tvCustomPageHeading;

  @NonNull
  public final VerticalCategoryView verticalCategoryView;

  @NonNull
  public final VerticalProductsView verticalProducts;

  @NonNull
  public final ViewProductList viewProductList;

  private EgLayoutCustomLandingItemBinding(@NonNull LinearLayout rootView,
      @NonNull AspectRatioImageView ivLargeBanner, @NonNull AspectRatioImageView ivSmallBanner,
      @NonNull MultiCarouselView multiCarouselView,
      @NonNull RecipePreparationsView recipePreparationsView,
      @NonNull TextView tvCustomPageHeading,
      @NonNull VerticalCategoryView verticalCategoryView,
      @NonNull VerticalProductsView verticalProducts, @NonNull ViewProductList viewProductList) {
    this.rootView = rootView;
    this.ivLargeBanner = ivLargeBanner;
    this.ivSmallBanner = ivSmallBanner;
    this.multiCarouselView = multiCarouselView;
    this.recipePreparationsView = recipePreparationsView;
    this.tvCustomPageHeading = tvCustomPageHeading;
    this.verticalCategoryView = verticalCategoryView;
    this.verticalProducts = verticalProducts;
    this.viewProductList = viewProductList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutCustomLandingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached item with no parent layout params, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutCustomLandingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the item is attached below when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.eg_layout_custom_landing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutCustomLandingItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it holds the view that was not
    // found. With ivLargeBanner present but ivSmallBanner absent, the message names ivSmallBanner.
    missingId: {
      id = R.id.ivLargeBanner;
      // Both banners share the same view class and are told apart only by id.
      AspectRatioImageView ivLargeBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivLargeBanner == null) {
        break missingId;
      }

      id = R.id.ivSmallBanner;
      AspectRatioImageView ivSmallBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallBanner == null) {
        break missingId;
      }

      id = R.id.multiCarouselView;
      // findChildViewById is generic, so its result takes the type of the variable it is assigned
      // to. A view with this id but of another class fails at this assignment with a
      // ClassCastException.
      MultiCarouselView multiCarouselView = ViewBindings.findChildViewById(rootView, id);
      if (multiCarouselView == null) {
        break missingId;
      }

      id = R.id.recipePreparationsView;
      RecipePreparationsView recipePreparationsView = ViewBindings.findChildViewById(rootView, id);
      if (recipePreparationsView == null) {
        break missingId;
      }

      id = R.id.tvCustomPageHeading;
      TextView tvCustomPageHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomPageHeading == null) {
        break missingId;
      }

      id = R.id.verticalCategoryView;
      VerticalCategoryView verticalCategoryView = ViewBindings.findChildViewById(rootView, id);
      if (verticalCategoryView == null) {
        break missingId;
      }

      id = R.id.verticalProducts;
      VerticalProductsView verticalProducts = ViewBindings.findChildViewById(rootView, id);
      if (verticalProducts == null) {
        break missingId;
      }

      id = R.id.viewProductList;
      ViewProductList viewProductList = ViewBindings.findChildViewById(rootView, id);
      if (viewProductList == null) {
        break missingId;
      }

      // All eight views were found; the root must be a LinearLayout for this cast to succeed.
      return new EgLayoutCustomLandingItemBinding((LinearLayout) rootView, ivLargeBanner,
          ivSmallBanner, multiCarouselView, recipePreparationsView, tvCustomPageHeading,
          verticalCategoryView, verticalProducts, viewProductList);
    }
    // Converts the remembered id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
