/*
 * Declares the typed view fields for the store listing fragment layout on top of the data binding
 * runtime, leaving the binding logic to a subclass. The constructor passes the binding component,
 * root and local field count to ViewDataBinding and stores nine views. Each static inflate and
 * bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * resource id, which creates the concrete instance. The overloads without a component call
 * DataBindingUtil.getDefaultComponent, discard its result, and pass null.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.custom.BannerSliderView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class EgLayoutStoreListingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View categoriesSeparator;

  @NonNull
  public final CollapsingToolbarLayout collapsableLayout;

  @NonNull
  public final AppBarLayout mainAppBar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvStoreCategories;

  @NonNull
  public final RecyclerView rvStores;

  @NonNull
  public final BannerSliderView storeBanners;

  @NonNull
  public final ConstraintLayout storeSearchLayout;

  @NonNull
  public final TextView tvSearch;

  /**
   * Stores the arguments as given. The Impl subclass supplies each view from its bindings array
   * and passes 0 for _localFieldCount.
   */
  public EgLayoutStoreListingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View categoriesSeparator,
      CollapsingToolbarLayout collapsableLayout, AppBarLayout mainAppBar,
      NestedScrollView nestedScrollView, RecyclerView rvStoreCategories,
      RecyclerView rvStores, BannerSliderView storeBanners, ConstraintLayout storeSearchLayout,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesSeparator = categoriesSeparator;
    this.collapsableLayout = collapsableLayout;
    this.mainAppBar = mainAppBar;
    this.nestedScrollView = nestedScrollView;
    this.rvStoreCategories = rvStoreCategories;
    this.rvStores = rvStores;
    this.storeBanners = storeBanners;
    this.storeSearchLayout = storeSearchLayout;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static EgLayoutStoreListingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result of getDefaultComponent is not used; null is passed as the component below.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static EgLayoutStoreListingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static EgLayoutStoreListingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and hands attachToRoot to the inflater itself. The
    // view-binding classes in this package do it differently: they pass false and add the view
    // afterwards.
    return ViewDataBinding.<EgLayoutStoreListingFragmentBinding>inflateInternal(inflater, R.layout.eg_layout_store_listing_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EgLayoutStoreListingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and false, so the result is detached.
    return ViewDataBinding.<EgLayoutStoreListingFragmentBinding>inflateInternal(inflater, R.layout.eg_layout_store_listing_fragment, null, false, component);
  }

  public static EgLayoutStoreListingFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the deprecated two-argument bind with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static EgLayoutStoreListingFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for the view by this layout's id; the cast narrows the general
    // ViewDataBinding result to this type.
    return (EgLayoutStoreListingFragmentBinding)bind(component, view, R.layout.eg_layout_store_listing_fragment);
  }
}
