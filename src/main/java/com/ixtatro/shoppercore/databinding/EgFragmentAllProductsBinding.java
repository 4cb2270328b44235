/*
 * Declares the typed handle for the all-products screen layout, with one final field for each view
 * that has an id, so callers can reach the app bar, banner slider, category and sub-category
 * lists, filter row, product list, progress bar and empty-state block directly. The class is
 * abstract. Its static inflate and bind methods hand the work to the data binding runtime, which
 * returns an instance of a concrete subclass tied to R.layout.eg_fragment_all_products and fills
 * these fields through the constructor. The short overloads funnel into the deprecated ones and
 * pass a null binding component.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.custom.BannerSliderView;
import com.ixtatro.shoppercore.utils.AspectRatioImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class EgFragmentAllProductsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final BannerSliderView bannerSliderView;

    @NonNull
    public final View categoriesSeparator;

    @NonNull
    public final ConstraintLayout clCategory;

    @NonNull
    public final ConstraintLayout clFilterIconAndCount;

    @NonNull
    public final ConstraintLayout clFilters;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final AspectRatioImageView ivBrandImage;

    @NonNull
    public final ImageView ivFilter;

    @NonNull
    public final LinearLayout llNoData;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvProductCategories;

    @NonNull
    public final RecyclerView rvProductSubCategories;

    @NonNull
    public final RecyclerView rvProducts;

    @NonNull
    public final TextView tvCategoryName;

    @NonNull
    public final TextView tvFilter;

    @NonNull
    public final TextView tvFilterCount;

    /**
     * Each view reference is stored once here and never reassigned. The subclass passes the views
     * in the order of this parameter list, so adding or reordering a view means changing both this
     * signature and the subclass call together.
     */
    public EgFragmentAllProductsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appBarLayout, BannerSliderView bannerSliderView,
            View categoriesSeparator, ConstraintLayout clCategory,
            ConstraintLayout clFilterIconAndCount, ConstraintLayout clFilters,
            CollapsingToolbarLayout collapsingToolbarLayout, CoordinatorLayout coordinatorLayout,
            AspectRatioImageView ivBrandImage, ImageView ivFilter, LinearLayout llNoData,
            ProgressBar progressBar, RecyclerView rvProductCategories,
            RecyclerView rvProductSubCategories, RecyclerView rvProducts, TextView tvCategoryName,
            TextView tvFilter, TextView tvFilterCount) {
        // _localFieldCount tells the runtime how many observable fields to track for this layout;
        // the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bannerSliderView = bannerSliderView;
        this.categoriesSeparator = categoriesSeparator;
        this.clCategory = clCategory;
        this.clFilterIconAndCount = clFilterIconAndCount;
        this.clFilters = clFilters;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.ivBrandImage = ivBrandImage;
        this.ivFilter = ivFilter;
        this.llNoData = llNoData;
        this.progressBar = progressBar;
        this.rvProductCategories = rvProductCategories;
        this.rvProductSubCategories = rvProductSubCategories;
        this.rvProducts = rvProducts;
        this.tvCategoryName = tvCategoryName;
        this.tvFilter = tvFilter;
        this.tvFilterCount = tvFilterCount;
    }

    @NonNull
    public static EgFragmentAllProductsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched, but null is what gets handed to the four-argument
        // inflate.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static EgFragmentAllProductsBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, null);
    }

    @NonNull
    public static EgFragmentAllProductsBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // The view must be the root of this layout as inflated by the data binding runtime,
        // because the lookup relies on the tag the runtime set there.
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static EgFragmentAllProductsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because the runtime maps this layout id to a subclass of this class.
        return (EgFragmentAllProductsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.eg_fragment_all_products, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static EgFragmentAllProductsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (EgFragmentAllProductsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.eg_fragment_all_products, null, false, component);
    }

    @Deprecated
    public static EgFragmentAllProductsBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the runtime can pick the matching subclass for an existing view
        // tree.
        return (EgFragmentAllProductsBinding)bind(component, view, R.layout.eg_fragment_all_products);
    }
}
