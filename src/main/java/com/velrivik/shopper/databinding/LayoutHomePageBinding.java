/*
 * Abstract data-binding class for the home page layout: it exposes each view as a public final
 * field, filled once by a subclass constructor that hands the views up after the ViewDataBinding
 * setup. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_home_page, and the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view tree already inflated from
 * that layout instead of inflating a new one.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.appsamurai.storyly.StorylyView;
import com.velrivik.shopper.R;
import com.velrivik.shopper.ui.custom.home_views.HomeTitlesView;
import com.ixtatro.shoppercore.utils.AspectRatioImageView;
import com.velrivik.shopper.view.custom.BannerSliderView;
import com.velrivik.shopper.view.custom.OrdersSliderView;

@SuppressWarnings("unchecked")
public abstract class LayoutHomePageBinding extends ViewDataBinding {
  @NonNull
  public final BannerSliderView dealBanners;

  @NonNull
  public final AspectRatioImageView ivDarkStoreBanner;

  /**
   * The only nullable field: it is a nested binding for an included layout, and
   * LayoutHomePageBindingImpl passes null when that view was not found, so callers must check it
   * before use.
   */
  @Nullable
  public final LayoutLocationErrorBinding layoutLocationError;

  @NonNull
  public final OrdersSliderView orderSliderView;

  @NonNull
  public final FragmentContainerView recipeFragmentContainer;

  @NonNull
  public final RelativeLayout rlStoreCategories;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final HomeTitlesView storeCategories;

  @NonNull
  public final HomeTitlesView storeTypes;

  @NonNull
  public final StorylyView storylyView;

  @NonNull
  public final BannerSliderView topBanners;

  @NonNull
  public final TextView tvGreatDeals;

  @NonNull
  public final TextView tvHomeHeading;

  /**
   * _localFieldCount is the number of observable fields the superclass tracks;
   * LayoutHomePageBindingImpl passes 0.
   */
  protected LayoutHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerSliderView dealBanners, AspectRatioImageView ivDarkStoreBanner,
      LayoutLocationErrorBinding layoutLocationError, OrdersSliderView orderSliderView,
      FragmentContainerView recipeFragmentContainer, RelativeLayout rlStoreCategories,
      NestedScrollView scroll, HomeTitlesView storeCategories, HomeTitlesView storeTypes,
      StorylyView storylyView, BannerSliderView topBanners, TextView tvGreatDeals,
      TextView tvHomeHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dealBanners = dealBanners;
    this.ivDarkStoreBanner = ivDarkStoreBanner;
    this.layoutLocationError = layoutLocationError;
    this.orderSliderView = orderSliderView;
    this.recipeFragmentContainer = recipeFragmentContainer;
    this.rlStoreCategories = rlStoreCategories;
    this.scroll = scroll;
    this.storeCategories = storeCategories;
    this.storeTypes = storeTypes;
    this.storylyView = storylyView;
    this.topBanners = topBanners;
    this.tvGreatDeals = tvGreatDeals;
    this.tvHomeHeading = tvHomeHeading;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; with attachToRoot false, root
   * only supplies layout parameters.
   */
  @NonNull
  public static LayoutHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomePageBinding>inflateInternal(inflater, R.layout.layout_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree, because the component overload below passes a null parent and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomePageBinding>inflateInternal(inflater, R.layout.layout_home_page, null, false, component);
  }

  /**
   * Expects a view inflated from R.layout.layout_home_page; the cast in the two-argument overload
   * assumes the superclass returns a binding of this type for that layout id.
   */
  public static LayoutHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHomePageBinding)bind(component, view, R.layout.layout_home_page);
  }
}
