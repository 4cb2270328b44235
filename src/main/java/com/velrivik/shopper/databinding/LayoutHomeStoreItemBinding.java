/*
 * View binding for the home store item layout: a LinearLayout root holding a banner slider, an
 * included recipe banner, a recipe container, store categories and a product list. inflate always
 * inflates detached and then optionally adds the root to the parent, and both paths end in bind,
 * which looks up every view by id and either returns a binding with all references set or throws.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;
import com.velrivik.shopper.ui.custom.ViewProductList;
import com.velrivik.shopper.ui.recipe.view.RecipeContainerView;
import com.velrivik.shopper.ui.store.view.home.StorePageCategoriesView;
import com.velrivik.shopper.view.custom.BannerSliderView;

public final class LayoutHomeStoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerSliderView bannerSlideView;

  /**
   * Nested binding built by RecipeBannerBinding.bind from the included view, not a view itself.
   */
  @NonNull
  public final RecipeBannerBinding recipeBannerLayout;

  @NonNull
  public final RecipeContainerView recipeContainerView;

  @NonNull
  public final StorePageCategoriesView storeCategories;

  @NonNull
  public final ViewProductList viewProductList;

  private LayoutHomeStoreItemBinding(@NonNull LinearLayout rootView,
      @NonNull BannerSliderView bannerSlideView, @NonNull RecipeBannerBinding recipeBannerLayout,
      @NonNull RecipeContainerView recipeContainerView,
      @NonNull StorePageCategoriesView storeCategories, @NonNull ViewProductList viewProductList) {
    this.rootView = rootView;
    this.bannerSlideView = bannerSlideView;
    this.recipeBannerLayout = recipeBannerLayout;
    this.recipeContainerView = recipeContainerView;
    this.storeCategories = storeCategories;
    this.viewProductList = viewProductList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root rather than the parent; parent
    // still supplies layout parameters, and it must be non-null when attachToParent is true or
    // addView fails.
    View root = inflater.inflate(R.layout.layout_home_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeStoreItemBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.bannerSlideView;
      // findViewById searches rootView and its descendants, returning null when the id is absent.
      BannerSliderView bannerSlideView = (BannerSliderView) rootView.findViewById(id);
      if (bannerSlideView == null) {
        break missingId;
      }

      id = R.id.recipeBannerLayout;
      View recipeBannerLayout = rootView.findViewById(id);
      if (recipeBannerLayout == null) {
        break missingId;
      }
      // The included view is wrapped right after its lookup, before the remaining views are
      // checked.
      RecipeBannerBinding binding_recipeBannerLayout = RecipeBannerBinding.bind(recipeBannerLayout);

      id = R.id.recipeContainerView;
      RecipeContainerView recipeContainerView = (RecipeContainerView) rootView.findViewById(id);
      if (recipeContainerView == null) {
        break missingId;
      }

      id = R.id.storeCategories;
      StorePageCategoriesView storeCategories = (StorePageCategoriesView) rootView.findViewById(id);
      if (storeCategories == null) {
        break missingId;
      }

      id = R.id.viewProductList;
      ViewProductList viewProductList = (ViewProductList) rootView.findViewById(id);
      if (viewProductList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other view type gives a
      // ClassCastException.
      return new LayoutHomeStoreItemBinding((LinearLayout) rootView, bannerSlideView,
          binding_recipeBannerLayout, recipeContainerView, storeCategories, viewProductList);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
