/*
 * Holds direct references to the views of the frag_search layout so callers can use them without
 * repeated lookups. Either inflate overload builds the view tree from R.layout.frag_search and
 * passes its root to bind. bind looks up each required child by id, wraps the included indicators
 * view in its own binding, and stores everything in final fields through the private constructor.
 * bind throws a NullPointerException naming the first id it cannot find, so a binding object
 * exists only when every listed view was found. getRoot returns the LinearLayout the tree was
 * inflated into.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;
import com.velrivik.shopper.view.custom.BannerSliderView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Every field is final and set once in the constructor, so the references stay tied to the tree
 * that was passed to bind; a new tree needs a new instance.
 */
public final class FragSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView btnGoToStoreMainPage;

  @NonNull
  public final LinearLayout btnSearchOtherStores;

  @NonNull
  public final LinearLayout buttonCard;

  /**
   * A binding of its own rather than a View, so the included layout's children are reached through
   * LayoutShoppingListIndicatorsBinding; it is built from the view found under R.id.indicators.
   */
  @NonNull
  public final LayoutShoppingListIndicatorsBinding indicators;

  @NonNull
  public final CoordinatorLayout layoutProductsAndBanners;

  @NonNull
  public final LinearLayout llGoToStoreMainPage;

  @NonNull
  public final LinearLayout llNotFound;

  @NonNull
  public final LinearLayout llSearchOtherStores;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final RecyclerView rvSubCategories;

  @NonNull
  public final RecyclerView rvTrendingSearch;

  @NonNull
  public final BannerSliderView searchBanners;

  @NonNull
  public final TextView tvShoppingListTitle;

  private FragSearchBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView btnGoToStoreMainPage, @NonNull LinearLayout btnSearchOtherStores,
      @NonNull LinearLayout buttonCard, @NonNull LayoutShoppingListIndicatorsBinding indicators,
      @NonNull CoordinatorLayout layoutProductsAndBanners,
      @NonNull LinearLayout llGoToStoreMainPage, @NonNull LinearLayout llNotFound,
      @NonNull LinearLayout llSearchOtherStores, @NonNull RecyclerView rvProducts,
      @NonNull RecyclerView rvSubCategories, @NonNull RecyclerView rvTrendingSearch,
      @NonNull BannerSliderView searchBanners, @NonNull TextView tvShoppingListTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnGoToStoreMainPage = btnGoToStoreMainPage;
    this.btnSearchOtherStores = btnSearchOtherStores;
    this.buttonCard = buttonCard;
    this.indicators = indicators;
    this.layoutProductsAndBanners = layoutProductsAndBanners;
    this.llGoToStoreMainPage = llGoToStoreMainPage;
    this.llNotFound = llNotFound;
    this.llSearchOtherStores = llSearchOtherStores;
    this.rvProducts = rvProducts;
    this.rvSubCategories = rvSubCategories;
    this.rvTrendingSearch = rvTrendingSearch;
    this.searchBanners = searchBanners;
    this.tvShoppingListTitle = tvShoppingListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the result is detached, and the root's layout
    // attributes get no LayoutParams until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes inflate return the new root rather than parent, which is what
    // bind needs; a non-null parent still supplies the LayoutParams, and attaching is done by hand
    // afterwards.
    View root = inflater.inflate(R.layout.frag_search, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of a frag_search tree: findViewById searches rootView and its descendants,
   * and rootView itself is cast to LinearLayout, so any other view either fails a lookup or throws
   * ClassCastException.
   */
  @NonNull
  public static FragSearchBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, and id is reassigned before each one, so it always holds
      // the id whose lookup just failed. For example, if the first five views are found but
      // layoutProductsAndBanners is null, the break leaves id equal to
      // R.id.layoutProductsAndBanners.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnGoToStoreMainPage;
      TextView btnGoToStoreMainPage = rootView.findViewById(id);
      if (btnGoToStoreMainPage == null) {
        break missingId;
      }

      id = R.id.btnSearchOtherStores;
      LinearLayout btnSearchOtherStores = rootView.findViewById(id);
      if (btnSearchOtherStores == null) {
        break missingId;
      }

      id = R.id.buttonCard;
      LinearLayout buttonCard = rootView.findViewById(id);
      if (buttonCard == null) {
        break missingId;
      }

      id = R.id.indicators;
      // Looked up as a plain View because it is the root of an included layout; only its presence
      // is checked here.
      View indicators = rootView.findViewById(id);
      if (indicators == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, from this exact view, and the
      // indicators field refers to that binding.
      LayoutShoppingListIndicatorsBinding indicatorsBinding = LayoutShoppingListIndicatorsBinding.bind(indicators);

      id = R.id.layoutProductsAndBanners;
      CoordinatorLayout layoutProductsAndBanners = rootView.findViewById(id);
      if (layoutProductsAndBanners == null) {
        break missingId;
      }

      id = R.id.llGoToStoreMainPage;
      LinearLayout llGoToStoreMainPage = rootView.findViewById(id);
      if (llGoToStoreMainPage == null) {
        break missingId;
      }

      id = R.id.llNotFound;
      LinearLayout llNotFound = rootView.findViewById(id);
      if (llNotFound == null) {
        break missingId;
      }

      id = R.id.llSearchOtherStores;
      LinearLayout llSearchOtherStores = rootView.findViewById(id);
      if (llSearchOtherStores == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = rootView.findViewById(id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.rvSubCategories;
      RecyclerView rvSubCategories = rootView.findViewById(id);
      if (rvSubCategories == null) {
        break missingId;
      }

      id = R.id.rvTrendingSearch;
      RecyclerView rvTrendingSearch = rootView.findViewById(id);
      if (rvTrendingSearch == null) {
        break missingId;
      }

      id = R.id.searchBanners;
      BannerSliderView searchBanners = rootView.findViewById(id);
      if (searchBanners == null) {
        break missingId;
      }

      id = R.id.tvShoppingListTitle;
      TextView tvShoppingListTitle = rootView.findViewById(id);
      if (tvShoppingListTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen child lookups succeeded.
      return new FragSearchBinding((LinearLayout) rootView, appBarLayout, btnGoToStoreMainPage,
          btnSearchOtherStores, buttonCard, indicatorsBinding, layoutProductsAndBanners,
          llGoToStoreMainPage, llNotFound, llSearchOtherStores, rvProducts, rvSubCategories,
          rvTrendingSearch, searchBanners, tvShoppingListTitle);
    }
    // Reached only through a break; getResourceName turns the int id into its package-qualified
    // resource name, for instance one ending in id/rvProducts, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
