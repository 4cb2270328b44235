/*
 * Declares the binding for the best-seller detail screen. It holds eight views from
 * fragment_best_seller_detail as final fields, among them an app bar, a banner slider, two lists,
 * a no-data layout and a progress bar. The static inflate and bind methods pass no component to
 * their deprecated overloads, which give the layout id to ViewDataBinding to build the concrete
 * subclass. No binding variables are declared.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.custom.BannerSliderView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * A view binding for the fragment_best_seller_detail.xml layout file.
 */
public abstract class FragmentBestSellerDetailBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final BannerSliderView ivSmallBanner;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvProductSubCategories;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvCategoryName;

  /**
   * The views follow _localFieldCount in field declaration order, which differs from their slot
   * order in the subclass; a subclass must match this parameter list.
   */
  public FragmentBestSellerDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
      BannerSliderView ivSmallBanner, LinearLayout llNoData, ProgressBar progressBar,
      RecyclerView rvProductSubCategories, RecyclerView rvProducts, TextView tvCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivSmallBanner = ivSmallBanner;
    this.llNoData = llNoData;
    this.progressBar = progressBar;
    this.rvProductSubCategories = rvProductSubCategories;
    this.rvProducts = rvProducts;
    this.tvCategoryName = tvCategoryName;
  }

  @NonNull
  public static FragmentBestSellerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentBestSellerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates without a parent, so the layout is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentBestSellerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fragment_best_seller_detail layout id.
    return ViewDataBinding.<FragmentBestSellerDetailBinding>inflateInternal(inflater, R.layout.fragment_best_seller_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBestSellerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBestSellerDetailBinding>inflateInternal(inflater, R.layout.fragment_best_seller_detail, null, false, component);
  }

  public static FragmentBestSellerDetailBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds an existing view hierarchy with no component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentBestSellerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding created for the view is of this type.
    return (FragmentBestSellerDetailBinding)bind(component, view, R.layout.fragment_best_seller_detail);
  }
}
