/*
 * Declares typed references to the views of the home page layout on top of Android data binding,
 * leaving a concrete subclass to supply them. The constructor takes every view, plus three nested
 * binding objects, and stores each in a public final field. Every static inflate and bind method
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.eg_layout_home_page, which yields
 * the concrete binding for that layout. The overloads without a component argument pass null as
 * the binding component.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appsamurai.storyly.StorylyView;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.custom.BannerSliderView;
import com.ixtatro.shoppercore.ui.custom.OrdersSliderView;
import com.ixtatro.shoppercore.ui.custom.home_views.LocationContainer;
import com.ixtatro.shoppercore.ui.custom.smilesPoints.SmilePointsView;
import com.ixtatro.shoppercore.ui.store.cashbackexpiry.ExpirableCashBackBanner;

public abstract class EgLayoutHomePageBinding extends ViewDataBinding {
  @NonNull
  public final View categoriesSeparator;

  @NonNull
  public final View categoriesSeparatortwo;

  @NonNull
  public final ExpirableCashBackBanner clCashBackExpiry;

  @NonNull
  public final ConstraintLayout clExclusiveDeals;

  @NonNull
  public final ImageView ivCart;

  /**
   * A binding object for a separate nested layout, not a view; its own views are reached through
   * its fields, as with layoutLocationError and recipeLayout.
   */
  @NonNull
  public final EgLayoutLimitedTimeSavingHomeComponentBinding layoutLimitedTimeSavingHomeComponent;

  @NonNull
  public final EgLayoutLocationErrorBinding layoutLocationError;

  @NonNull
  public final ConstraintLayout layoutStoreSearch;

  @NonNull
  public final LinearLayout llNeighbourhoodStores;

  @NonNull
  public final LinearLayout llOneClickReOrder;

  @NonNull
  public final RelativeLayout llTag;

  @NonNull
  public final LocationContainer locationContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final OrdersSliderView orderSliderView;

  @NonNull
  public final EgLayoutShopperHomeRecipeFragmentBinding recipeLayout;

  @NonNull
  public final RecyclerView rvExclusiveDeals;

  @NonNull
  public final RecyclerView rvNeighbourhoodStores;

  @NonNull
  public final RecyclerView rvOneClickReOrderTitle;

  @NonNull
  public final RecyclerView rvStoreCategories;

  @NonNull
  public final RecyclerView rvStores;

  @NonNull
  public final BannerSliderView sdkHomeBanner;

  @NonNull
  public final SmilePointsView smilesView;

  @NonNull
  public final TextView storeSearchField;

  @NonNull
  public final StorylyView storylyView;

  @NonNull
  public final TextView tvAvailableStoresTitle;

  @NonNull
  public final TextView tvExclusiveDeals;

  @NonNull
  public final TextView tvNeighbourhoodStoresTitle;

  @NonNull
  public final TextView tvOneClickReOrderTitle;

  @NonNull
  public final TextView tvViewAllStores;

  @NonNull
  public final TextView tvViewDeals;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its observer slots for observable
   * fields. The other arguments are copied one-to-one into the fields in the order declared, so a
   * subclass must pass them in exactly this sequence.
   */
  public EgLayoutHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View categoriesSeparator, View categoriesSeparatortwo,
      ExpirableCashBackBanner clCashBackExpiry, ConstraintLayout clExclusiveDeals, ImageView ivCart,
      EgLayoutLimitedTimeSavingHomeComponentBinding layoutLimitedTimeSavingHomeComponent,
      EgLayoutLocationErrorBinding layoutLocationError, ConstraintLayout layoutStoreSearch,
      LinearLayout llNeighbourhoodStores, LinearLayout llOneClickReOrder, RelativeLayout llTag,
      LocationContainer locationContainer, NestedScrollView nestedScrollView,
      OrdersSliderView orderSliderView, EgLayoutShopperHomeRecipeFragmentBinding recipeLayout,
      RecyclerView rvExclusiveDeals, RecyclerView rvNeighbourhoodStores,
      RecyclerView rvOneClickReOrderTitle, RecyclerView rvStoreCategories, RecyclerView rvStores,
      BannerSliderView sdkHomeBanner, SmilePointsView smilesView, TextView storeSearchField,
      StorylyView storylyView, TextView tvAvailableStoresTitle, TextView tvExclusiveDeals,
      TextView tvNeighbourhoodStoresTitle, TextView tvOneClickReOrderTitle,
      TextView tvViewAllStores, TextView tvViewDeals) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesSeparator = categoriesSeparator;
    this.categoriesSeparatortwo = categoriesSeparatortwo;
    this.clCashBackExpiry = clCashBackExpiry;
    this.clExclusiveDeals = clExclusiveDeals;
    this.ivCart = ivCart;
    this.layoutLimitedTimeSavingHomeComponent = layoutLimitedTimeSavingHomeComponent;
    this.layoutLocationError = layoutLocationError;
    this.layoutStoreSearch = layoutStoreSearch;
    this.llNeighbourhoodStores = llNeighbourhoodStores;
    this.llOneClickReOrder = llOneClickReOrder;
    this.llTag = llTag;
    this.locationContainer = locationContainer;
    this.nestedScrollView = nestedScrollView;
    this.orderSliderView = orderSliderView;
    this.recipeLayout = recipeLayout;
    this.rvExclusiveDeals = rvExclusiveDeals;
    this.rvNeighbourhoodStores = rvNeighbourhoodStores;
    this.rvOneClickReOrderTitle = rvOneClickReOrderTitle;
    this.rvStoreCategories = rvStoreCategories;
    this.rvStores = rvStores;
    this.sdkHomeBanner = sdkHomeBanner;
    this.smilesView = smilesView;
    this.storeSearchField = storeSearchField;
    this.storylyView = storylyView;
    this.tvAvailableStoresTitle = tvAvailableStoresTitle;
    this.tvExclusiveDeals = tvExclusiveDeals;
    this.tvNeighbourhoodStoresTitle = tvNeighbourhoodStoresTitle;
    this.tvOneClickReOrderTitle = tvOneClickReOrderTitle;
    this.tvViewAllStores = tvViewAllStores;
    this.tvViewDeals = tvViewDeals;
  }

  @NonNull
  public static EgLayoutHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static EgLayoutHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only attached to when attachToParent is true, in which case the inflated root is
    // added to it.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static EgLayoutHomePageBinding bind(@NonNull View view) {
    // view must be the root of an inflated eg_layout_home_page, since the lookup goes by that
    // layout id.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static EgLayoutHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // DataBindingUtil's mapper picks the concrete subclass for this layout id; the type argument
    // only fixes the static return type.
    return ViewDataBinding.<EgLayoutHomePageBinding>inflateInternal(inflater, R.layout.eg_layout_home_page, parent, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static EgLayoutHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument overload with no parent and no attaching.
    return ViewDataBinding.<EgLayoutHomePageBinding>inflateInternal(inflater, R.layout.eg_layout_home_page, null, false, bindingComponent);
  }

  @Deprecated
  public static EgLayoutHomePageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the mapper returning this class's subclass for
    // R.layout.eg_layout_home_page.
    return (EgLayoutHomePageBinding)bind(bindingComponent, view, R.layout.eg_layout_home_page);
  }
}
