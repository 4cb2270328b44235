/*
 * Binds the home store item layout's views to typed fields, so callers reach them without repeated
 * id lookups. Both inflate overloads end in bind, and callers can also give bind a root view they
 * already have. bind looks up the required children in a fixed order and stops at the first one
 * that is absent. A binding is therefore only returned with all six child fields filled and the
 * root set.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.custom.BannerSliderView;
import com.ixtatro.shoppercore.ui.custom.BuyItAgainStoreView;
import com.ixtatro.shoppercore.ui.custom.ViewProductList;
import com.ixtatro.shoppercore.ui.recipe.view.RecipeContainerView;
import com.ixtatro.shoppercore.ui.store.view.home.StorePageCategoriesView;

/**
 * Every field is final and is set once by the private constructor, which only bind calls after its
 * null checks, so a returned instance never holds a null child.
 */
public final class EgLayoutHomeStoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerSliderView bannerSlideView;

  @NonNull
  public final BuyItAgainStoreView buyItAgain;

  /**
   * This field holds a nested binding for the view found under this id rather than the view
   * itself, so callers reach that part's children through it.
   */
  @NonNull
  public final EgRecipeBannerBinding recipeBannerLayout;

  @NonNull
  public final RecipeContainerView recipeContainerView;

  @NonNull
  public final StorePageCategoriesView storeCategories;

  @NonNull
  public final ViewProductList viewProductList;

  private EgLayoutHomeStoreItemBinding(@NonNull LinearLayout rootView,
      @NonNull BannerSliderView bannerSlideView, @NonNull BuyItAgainStoreView buyItAgain,
      @NonNull EgRecipeBannerBinding recipeBannerLayout,
      @NonNull RecipeContainerView recipeContainerView,
      @NonNull StorePageCategoriesView storeCategories,
      @NonNull ViewProductList viewProductList) {
    this.rootView = rootView;
    this.bannerSlideView = bannerSlideView;
    this.buyItAgain = buyItAgain;
    this.recipeBannerLayout = recipeBannerLayout;
    this.recipeContainerView = recipeContainerView;
    this.storeCategories = storeCategories;
    this.viewProductList = viewProductList;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, the type that bind casts the root
   * to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static EgLayoutHomeStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutHomeStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root;
    // attachToRoot stays false so the call returns the inflated root itself, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.eg_layout_home_store_item, parent, false);
    // Attaching calls addView on parent, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutHomeStoreItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when the block is left early, it still holds the id of
    // the view that was not found.
    int id;
    // Labeled block: any failed lookup breaks to the error path after it, and the only normal exit
    // is the return at its end.
    missingId: {
      id = R.id.bannerSlideView;
      BannerSliderView bannerSlideView = ViewBindings.findChildViewById(rootView, id);
      if (bannerSlideView == null) {
        break missingId;
      }

      id = R.id.buyItAgain;
      BuyItAgainStoreView buyItAgain = ViewBindings.findChildViewById(rootView, id);
      if (buyItAgain == null) {
        break missingId;
      }

      id = R.id.recipeBannerLayout;
      View recipeBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipeBannerLayout == null) {
        break missingId;
      }
      // The nested bind works on the view just found, so any checks on that view's own children
      // happen inside this call.
      EgRecipeBannerBinding binding_recipeBannerLayout = EgRecipeBannerBinding.bind(recipeBannerLayout);

      id = R.id.recipeContainerView;
      RecipeContainerView recipeContainerView = ViewBindings.findChildViewById(rootView, id);
      if (recipeContainerView == null) {
        break missingId;
      }

      id = R.id.storeCategories;
      StorePageCategoriesView storeCategories = ViewBindings.findChildViewById(rootView, id);
      if (storeCategories == null) {
        break missingId;
      }

      id = R.id.viewProductList;
      ViewProductList viewProductList = ViewBindings.findChildViewById(rootView, id);
      if (viewProductList == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; any other root type fails here with a
      // ClassCastException, after all lookups succeeded.
      return new EgLayoutHomeStoreItemBinding((LinearLayout) rootView, bannerSlideView, buyItAgain,
          binding_recipeBannerLayout, recipeContainerView, storeCategories, viewProductList);
    }
    // Only reached through a break; turns the numeric id into its resource name, so a missing
    // buyItAgain is reported by a name of the form package:id/buyItAgain rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, because the lookups stop at the first gap.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
