/*
 * Declares the typed view fields of the search screen's layout for a data-binding object, while a
 * concrete subclass does the actual binding work. The constructor receives every view, or nested
 * binding, already located and stores it in a final field. The static inflate and bind methods
 * never build this class directly. They go through ViewDataBinding with the layout id
 * R.layout.eg_frag_search, and the library returns the concrete subclass for that layout. The
 * non-deprecated entry points fetch the default component and then pass null on to the deprecated
 * overloads that do the work.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.custom.BannerSliderView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Being abstract, this type is only ever obtained from the static factories below or from a
 * subclass constructor.
 */
public abstract class EgFragSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout btnDeals;

  @NonNull
  public final LinearLayout btnFilter;

  @NonNull
  public final TextView btnGoToStoreMainPage;

  @NonNull
  public final LinearLayout btnSearchOtherStores;

  @NonNull
  public final LinearLayout btnSort;

  @NonNull
  public final LinearLayout buttonCard;

  @NonNull
  public final ConstraintLayout clParentView;

  @NonNull
  public final ConstraintLayout clSubParentLayout;

  @NonNull
  public final TextView dealTitle;

  @NonNull
  public final ImageView dealsIcon;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final TextView filterCount;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final HorizontalScrollView horizontalView;

  @NonNull
  public final ImageView icSearchIconSearchField;

  /**
   * Holds the binding object of a nested layout rather than a view, so its views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final EgLayoutShoppingListIndicatorsBinding indicators;

  @NonNull
  public final ImageView ivCrossOnSearchField;

  @NonNull
  public final CoordinatorLayout layoutProductsAndBanners;

  @NonNull
  public final LinearLayoutCompat llFilters;

  @NonNull
  public final LinearLayout llGoToStoreMainPage;

  /**
   * Like indicators, this is a nested layout's binding object, not a view.
   */
  @NonNull
  public final EgSearchNoDataFoundBinding llNoData;

  @NonNull
  public final LinearLayout llNotFound;

  @NonNull
  public final LinearLayout llSearchOtherStores;

  @NonNull
  public final LinearLayoutCompat llSearchView;

  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final RecyclerView rvSubCategories;

  @NonNull
  public final RecyclerView rvTrendingSearch;

  @NonNull
  public final BannerSliderView searchBanners;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final LinearLayout searchLayoutParent;

  @NonNull
  public final ImageView sortIcon;

  @NonNull
  public final TextView sortTitle;

  @NonNull
  public final ConstraintLayout sortView;

  @NonNull
  public final TextView tvResults;

  @NonNull
  public final TextView tvShoppingListTitle;

  /**
   * A subclass passes its located views and the number of observable local fields it tracks. The
   * post-checkout implementation above passes 0 in the same position to its own base.
   */
  public EgFragSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout btnDeals, LinearLayout btnFilter,
      TextView btnGoToStoreMainPage, LinearLayout btnSearchOtherStores, LinearLayout btnSort,
      LinearLayout buttonCard, ConstraintLayout clParentView, ConstraintLayout clSubParentLayout,
      TextView dealTitle, ImageView dealsIcon, EditText editSearch, TextView filterCount,
      ImageView filterIcon, HorizontalScrollView horizontalView, ImageView icSearchIconSearchField,
      EgLayoutShoppingListIndicatorsBinding indicators, ImageView ivCrossOnSearchField,
      CoordinatorLayout layoutProductsAndBanners, LinearLayoutCompat llFilters,
      LinearLayout llGoToStoreMainPage, EgSearchNoDataFoundBinding llNoData, LinearLayout llNotFound,
      LinearLayout llSearchOtherStores, LinearLayoutCompat llSearchView, RecyclerView rvFilters,
      RecyclerView rvProducts, RecyclerView rvSubCategories, RecyclerView rvTrendingSearch,
      BannerSliderView searchBanners, ConstraintLayout searchLayout,
      LinearLayout searchLayoutParent, ImageView sortIcon, TextView sortTitle,
      ConstraintLayout sortView, TextView tvResults, TextView tvShoppingListTitle) {
    // The base must be set up with the root and the field count before the view fields are stored,
    // since Java requires the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnDeals = btnDeals;
    this.btnFilter = btnFilter;
    this.btnGoToStoreMainPage = btnGoToStoreMainPage;
    this.btnSearchOtherStores = btnSearchOtherStores;
    this.btnSort = btnSort;
    this.buttonCard = buttonCard;
    this.clParentView = clParentView;
    this.clSubParentLayout = clSubParentLayout;
    this.dealTitle = dealTitle;
    this.dealsIcon = dealsIcon;
    this.editSearch = editSearch;
    this.filterCount = filterCount;
    this.filterIcon = filterIcon;
    this.horizontalView = horizontalView;
    this.icSearchIconSearchField = icSearchIconSearchField;
    this.indicators = indicators;
    this.ivCrossOnSearchField = ivCrossOnSearchField;
    this.layoutProductsAndBanners = layoutProductsAndBanners;
    this.llFilters = llFilters;
    this.llGoToStoreMainPage = llGoToStoreMainPage;
    this.llNoData = llNoData;
    this.llNotFound = llNotFound;
    this.llSearchOtherStores = llSearchOtherStores;
    this.llSearchView = llSearchView;
    this.rvFilters = rvFilters;
    this.rvProducts = rvProducts;
    this.rvSubCategories = rvSubCategories;
    this.rvTrendingSearch = rvTrendingSearch;
    this.searchBanners = searchBanners;
    this.searchLayout = searchLayout;
    this.searchLayoutParent = searchLayoutParent;
    this.sortIcon = sortIcon;
    this.sortTitle = sortTitle;
    this.sortView = sortView;
    this.tvResults = tvResults;
    this.tvShoppingListTitle = tvShoppingListTitle;
  }

  @NonNull
  public static EgFragSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned component is not used; null is what gets passed down as the component.
    DataBindingUtil.getDefaultComponent();
    // Forwards to the deprecated two-argument overload, which inflates with no parent and no
    // attach.
    return inflate(inflater, null);
  }

  @NonNull
  public static EgFragSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Same path as above, but with the caller's parent and attach flag kept. The component passed
    // on is null.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static EgFragSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library finds for it. The
    // type argument only sets the static return type.
    return ViewDataBinding.<EgFragSearchBinding>inflateInternal(inflater, R.layout.eg_frag_search, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static EgFragSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Identical to the call above except that the parent is fixed to null and attach to false.
    return ViewDataBinding.<EgFragSearchBinding>inflateInternal(inflater, R.layout.eg_frag_search, null, false, component);
  }

  public static EgFragSearchBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component, so the view is bound with default settings.
    return bind(view, null);
  }

  @Deprecated
  public static EgFragSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument call takes the component first, so it resolves to ViewDataBinding's
    // static bind, not to either overload here, and there is no recursion. That method returns the
    // base type, hence the cast.
    return (EgFragSearchBinding)bind(component, view, R.layout.eg_frag_search);
  }
}
