/*
 * Declares the data-binding holder for the search stores screen. Its fields expose the layout's
 * views and are filled once through the constructor by a concrete subclass. The static methods
 * inflate or bind layout eg_layout_search_stores_fragment through ViewDataBinding. Each inflate
 * and bind form without a component argument ends in the matching deprecated form with a null
 * component, and that form does the actual work.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtatro.shoppercore.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Only a subclass can be instantiated, and it supplies every view to the constructor below.
 */
public abstract class EgLayoutSearchStoresFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivCrossOnSearchField;

  /**
   * layoutNoResult is the binding of an included layout, not a view, so the included views are
   * reached through it.
   */
  @NonNull
  public final EgLayoutNoSearchResultBinding layoutNoResult;

  @NonNull
  public final FragmentContainerView recipeFragmentContainer;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final RecyclerView storeSearches;

  @NonNull
  public final TextView tvStoreProductsLabel;

  @NonNull
  public final TextView tvStoresLabel;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * view arguments are stored as given, without checks.
   */
  public EgLayoutSearchStoresFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbarLayout, CoordinatorLayout coordinatorLayout,
      DotsIndicator dotsIndicator, EditText editSearch, ImageView ivCrossOnSearchField,
      EgLayoutNoSearchResultBinding layoutNoResult, FragmentContainerView recipeFragmentContainer,
      ConstraintLayout searchLayout, RecyclerView storeSearches, TextView tvStoreProductsLabel,
      TextView tvStoresLabel, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.dotsIndicator = dotsIndicator;
    this.editSearch = editSearch;
    this.ivCrossOnSearchField = ivCrossOnSearchField;
    this.layoutNoResult = layoutNoResult;
    this.recipeFragmentContainer = recipeFragmentContainer;
    this.searchLayout = searchLayout;
    this.storeSearches = storeSearches;
    this.tvStoreProductsLabel = tvStoreProductsLabel;
    this.tvStoresLabel = tvStoresLabel;
    this.viewPager = viewPager;
  }

  @NonNull
  public static EgLayoutSearchStoresFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is fetched and the result is discarded; the call that follows passes a
    // null component explicitly.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static EgLayoutSearchStoresFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static EgLayoutSearchStoresFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding created for it.
    // The cast holds only when that binding is of this type.
    return (EgLayoutSearchStoresFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.eg_layout_search_stores_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EgLayoutSearchStoresFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (EgLayoutSearchStoresFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.eg_layout_search_stores_fragment, null, false, component);
  }

  /**
   * Unlike the inflate forms, this method has no NonNull return annotation. The result comes from
   * ViewDataBinding.bind for the given view.
   */
  public static EgLayoutSearchStoresFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static EgLayoutSearchStoresFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the lookup which layout the view was inflated from, so the view must
    // come from eg_layout_search_stores_fragment for the cast to hold.
    return (EgLayoutSearchStoresFragmentBinding)ViewDataBinding.bind(component, view, R.layout.eg_layout_search_stores_fragment);
  }
}
