/*
 * Gives typed access to the ten views of fragment_all_products. An instance comes from inflate,
 * which inflates the layout, or from bind, which wraps a root that is already inflated. Both
 * routes go through ViewDataBinding, which returns a concrete subclass instance for the layout id,
 * and the screen then reads the public fields directly.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixtatro.shoppercore.utils.AspectRatioImageView;
import com.velrivik.shopper.R;
import com.velrivik.shopper.view.custom.BannerSliderView;

/**
 * Abstract binding for fragment_all_products: view references only, no variables.
 */
public abstract class FragmentAllProductsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final AspectRatioImageView ivBrandImage;

    @NonNull
    public final ImageView ivChangeView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvProducts;

    @NonNull
    public final RecyclerView rvSubCategories;

    @NonNull
    public final LinearLayout subCatMsg;

    @NonNull
    public final BannerSliderView subcategoryBanners;

    @NonNull
    public final TextView tvCategoryName;

    @NonNull
    public final TextView tvSubCatMsg;

    /**
     * Runs only as a binding is created. Each view is stored once in a final field, so the
     * references stay tied to this _root for the whole life of the binding, and _bindingComponent
     * and _localFieldCount pass to ViewDataBinding unchanged.
     */
    public FragmentAllProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, AspectRatioImageView ivBrandImage, ImageView ivChangeView,
            ProgressBar progressBar, RecyclerView rvProducts, RecyclerView rvSubCategories,
            LinearLayout subCatMsg, BannerSliderView subcategoryBanners, TextView tvCategoryName,
            TextView tvSubCatMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.ivBrandImage = ivBrandImage;
        this.ivChangeView = ivChangeView;
        this.progressBar = progressBar;
        this.rvProducts = rvProducts;
        this.rvSubCategories = rvSubCategories;
        this.subCatMsg = subCatMsg;
        this.subcategoryBanners = subcategoryBanners;
        this.tvCategoryName = tvCategoryName;
        this.tvSubCatMsg = tvSubCatMsg;
    }

    @NonNull
    public static FragmentAllProductsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the app-wide default binding component, so ordinary callers need none. root and
        // attachToRoot mean what they mean for LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAllProductsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id ties the result to fragment_all_products, and the type argument gives the
        // return type without a cast.
        return ViewDataBinding.<FragmentAllProductsBinding>inflateInternal(inflater, R.layout.fragment_all_products, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAllProductsBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, again with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAllProductsBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind is declared with the base type, hence the cast. The layout id tells
        // it which binding to build for view.
        return (FragmentAllProductsBinding) bind(component, view, R.layout.fragment_all_products);
    }
}
