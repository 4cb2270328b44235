/*
 * Declares typed references to the views of the eg_layout_home_sdk_smile_page layout, along with
 * the static factories that inflate or bind that layout. The constructor only stores the views
 * that its subclass pulls out of the mapped view tree, so the parameter order is the contract
 * between the two. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout resource. Those calls select and construct the
 * concrete binding, and the result is cast back to this type.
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

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.custom.BannerSliderView;
import com.ixtatro.shoppercore.ui.custom.OrdersSliderView;
import com.ixtatro.shoppercore.ui.custom.home_views.LocationContainer;
import com.ixtatro.shoppercore.ui.custom.smilesPoints.SmilePointsView;
import com.ixtatro.shoppercore.ui.store.cashbackexpiry.ExpirableCashBackBanner;

/**
 * Holds no binding logic of its own; executeBindings, the dirty flags and variable handling are
 * left to the subclass.
 */
public abstract class EgLayoutHomeSdkSmilePageBinding extends ViewDataBinding {
    @NonNull
    public final View categoriesSeparator;
    @NonNull
    public final View categoriesSeparatortwo;
    @NonNull
    public final ExpirableCashBackBanner clCashBackExpiry;
    @NonNull
    public final ConstraintLayout clExclusiveDeals;
    @NonNull
    public final ConstraintLayout clMainLayout;
    @Nullable
    public final EgLayoutSomethingWentWrongBinding errorLayout;
    @NonNull
    public final ImageView ivCart;
    @Nullable
    public final EgLayoutLimitedTimeSavingHomeComponentBinding layoutLimitedTimeSavingHomeComponent;
    @NonNull
    public final ConstraintLayout layoutLocationChangePopUp;
    @Nullable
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
    public final RecyclerView rvExclusiveDeals;
    @NonNull
    public final RecyclerView rvNeighbourhoodStores;
    /**
     * Typed as a RecyclerView despite the Title in its name, unlike tvOneClickReOrderTitle, which
     * is the TextView.
     */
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
    public final TextView tvAvailableStoresTitle;
    @NonNull
    public final TextView tvChange;
    @NonNull
    public final TextView tvExclusiveDeals;
    @NonNull
    public final TextView tvKeepCurrentAddress;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvNeighbourhoodStoresTitle;
    @NonNull
    public final TextView tvOneClickReOrderTitle;
    @NonNull
    public final TextView tvViewAllStores;
    @NonNull
    public final TextView tvViewDeals;

    /**
     * Parameters follow the alphabetical order of the fields, so the subclass's super call must
     * list its slots in exactly this sequence. _localFieldCount sets how many observable local
     * fields the base class tracks, and the smile page subclass passes 0.
     */
    public EgLayoutHomeSdkSmilePageBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull View categoriesSeparator, @NonNull View categoriesSeparatortwo, @NonNull ExpirableCashBackBanner clCashBackExpiry, @NonNull ConstraintLayout clExclusiveDeals, @NonNull ConstraintLayout clMainLayout, @Nullable EgLayoutSomethingWentWrongBinding errorLayout, @NonNull ImageView ivCart, @Nullable EgLayoutLimitedTimeSavingHomeComponentBinding layoutLimitedTimeSavingHomeComponent, @NonNull ConstraintLayout layoutLocationChangePopUp, @Nullable EgLayoutLocationErrorBinding layoutLocationError, @NonNull ConstraintLayout layoutStoreSearch, @NonNull LinearLayout llNeighbourhoodStores, @NonNull LinearLayout llOneClickReOrder, @NonNull RelativeLayout llTag, @NonNull LocationContainer locationContainer, @NonNull NestedScrollView nestedScrollView, @NonNull OrdersSliderView orderSliderView, @NonNull RecyclerView rvExclusiveDeals, @NonNull RecyclerView rvNeighbourhoodStores, @NonNull RecyclerView rvOneClickReOrderTitle, @NonNull RecyclerView rvStoreCategories, @NonNull RecyclerView rvStores, @NonNull BannerSliderView sdkHomeBanner, @NonNull SmilePointsView smilesView, @NonNull TextView storeSearchField, @NonNull TextView tvAvailableStoresTitle, @NonNull TextView tvChange, @NonNull TextView tvExclusiveDeals, @NonNull TextView tvKeepCurrentAddress, @NonNull TextView tvLabel, @NonNull TextView tvNeighbourhoodStoresTitle, @NonNull TextView tvOneClickReOrderTitle, @NonNull TextView tvViewAllStores, @NonNull TextView tvViewDeals) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoriesSeparator = categoriesSeparator;
        this.categoriesSeparatortwo = categoriesSeparatortwo;
        this.clCashBackExpiry = clCashBackExpiry;
        this.clExclusiveDeals = clExclusiveDeals;
        this.clMainLayout = clMainLayout;
        this.errorLayout = errorLayout;
        this.ivCart = ivCart;
        this.layoutLimitedTimeSavingHomeComponent = layoutLimitedTimeSavingHomeComponent;
        this.layoutLocationChangePopUp = layoutLocationChangePopUp;
        this.layoutLocationError = layoutLocationError;
        this.layoutStoreSearch = layoutStoreSearch;
        this.llNeighbourhoodStores = llNeighbourhoodStores;
        this.llOneClickReOrder = llOneClickReOrder;
        this.llTag = llTag;
        this.locationContainer = locationContainer;
        this.nestedScrollView = nestedScrollView;
        this.orderSliderView = orderSliderView;
        this.rvExclusiveDeals = rvExclusiveDeals;
        this.rvNeighbourhoodStores = rvNeighbourhoodStores;
        this.rvOneClickReOrderTitle = rvOneClickReOrderTitle;
        this.rvStoreCategories = rvStoreCategories;
        this.rvStores = rvStores;
        this.sdkHomeBanner = sdkHomeBanner;
        this.smilesView = smilesView;
        this.storeSearchField = storeSearchField;
        this.tvAvailableStoresTitle = tvAvailableStoresTitle;
        this.tvChange = tvChange;
        this.tvExclusiveDeals = tvExclusiveDeals;
        this.tvKeepCurrentAddress = tvKeepCurrentAddress;
        this.tvLabel = tvLabel;
        this.tvNeighbourhoodStoresTitle = tvNeighbourhoodStoresTitle;
        this.tvOneClickReOrderTitle = tvOneClickReOrderTitle;
        this.tvViewAllStores = tvViewAllStores;
        this.tvViewDeals = tvViewDeals;
    }

    @NonNull
    public static EgLayoutHomeSdkSmilePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // The default component is fetched and its value dropped; the four-argument overload then
        // runs with a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToParent, null);
    }

    @NonNull
    @Deprecated
    public static EgLayoutHomeSdkSmilePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout resource under root, attaching it when
        // attachToParent is true, and returns the binding built for that layout.
        return ((EgLayoutHomeSdkSmilePageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.eg_layout_home_sdk_smile_page, root, attachToParent, bindingComponent));
    }

    @NonNull
    public static EgLayoutHomeSdkSmilePageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the inflated view is not attached anywhere.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static EgLayoutHomeSdkSmilePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with false builds a detached tree whose layout parameters are not taken from
        // any parent.
        return ((EgLayoutHomeSdkSmilePageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.eg_layout_home_sdk_smile_page, null, false, bindingComponent));
    }

    /**
     * Binds a view that is already inflated instead of inflating one; the view is expected to be
     * this layout's root, because the layout id chooses the binding class.
     */
    public static EgLayoutHomeSdkSmilePageBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static EgLayoutHomeSdkSmilePageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout resource id passed here selects the binding class, so it has to match the one
        // used by the inflate overloads.
        return (EgLayoutHomeSdkSmilePageBinding)bind(bindingComponent, view, R.layout.eg_layout_home_sdk_smile_page);
    }
}
