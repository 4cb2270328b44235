/*
 * Declares the typed view fields for the search suggestion layout, along with static factories
 * that inflate or bind that layout through the data binding library. Every factory without a
 * component argument delegates to its deprecated overload with a null component. Those overloads
 * hand the layout id to ViewDataBinding, which chooses the concrete implementation, and cast the
 * result to this type. Each field is assigned once, in the constructor, from the views the
 * subclass passes in.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.search.customcomponents.RecommendedCampaignView;
import com.ixtatro.shoppercore.ui.search.customcomponents.SearchHistoryView;
import com.ixtatro.shoppercore.ui.search.customcomponents.TrendingAroundView;
import com.ixtatro.shoppercore.ui.search.customcomponents.TrendingProductsView;

/**
 * Abstract because the subclass for this layout supplies the views and the rebind logic; callers
 * get instances only from bind or inflate.
 */
public abstract class EgFragSearchSuggestionBinding extends ViewDataBinding {

    @NonNull
    public final EditText editSearch;

    @NonNull
    public final AppCompatTextView errorText;

    @NonNull
    public final ImageView ivCrossOnSearchField;

    @NonNull
    public final ImageView ivSearchField;

    @NonNull
    public final LinearLayoutCompat llNoData;

    /**
     * Custom views from the search package sit beside standard widgets, so the layout's view at
     * this id must be a RecommendedCampaignView or the cast in the subclass fails.
     */
    @NonNull
    public final RecommendedCampaignView llRecommended;

    @NonNull
    public final SearchHistoryView llSearchView;

    @NonNull
    public final TrendingAroundView llTrendingAround;

    @NonNull
    public final TrendingProductsView llTrendingProducts;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RecyclerView rvTrendingSearch;

    @NonNull
    public final ConstraintLayout searchLayout;

    @NonNull
    public final AppCompatTextView tvNoDataTitle;

    /**
     * The order of the view parameters is the contract with the subclass's super call, which
     * passes bindings-array slots in exactly this order; a mismatch assigns the wrong view or
     * fails to cast.
     */
    public EgFragSearchSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText editSearch, AppCompatTextView errorText, ImageView ivCrossOnSearchField,
        ImageView ivSearchField, LinearLayoutCompat llNoData, RecommendedCampaignView llRecommended,
        SearchHistoryView llSearchView, TrendingAroundView llTrendingAround,
        TrendingProductsView llTrendingProducts, NestedScrollView nestedScrollView,
        RecyclerView rvTrendingSearch, ConstraintLayout searchLayout, AppCompatTextView tvNoDataTitle) {
        // The local field count passed through tells the base class how many observable fields to
        // track; the implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.editSearch = editSearch;
        this.errorText = errorText;
        this.ivCrossOnSearchField = ivCrossOnSearchField;
        this.ivSearchField = ivSearchField;
        this.llNoData = llNoData;
        this.llRecommended = llRecommended;
        this.llSearchView = llSearchView;
        this.llTrendingAround = llTrendingAround;
        this.llTrendingProducts = llTrendingProducts;
        this.nestedScrollView = nestedScrollView;
        this.rvTrendingSearch = rvTrendingSearch;
        this.searchLayout = searchLayout;
        this.tvNoDataTitle = tvNoDataTitle;
    }

    public static @NonNull EgFragSearchSuggestionBinding bind(@NonNull View view) {
        // The default component is fetched, but the call then passes null explicitly, so the
        // binding is created without a component.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static @NonNull EgFragSearchSuggestionBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // ViewDataBinding.bind looks up the binding for this layout id on the given view; the cast
        // holds only if the view was inflated from eg_frag_search_suggestion.
        return (EgFragSearchSuggestionBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.eg_frag_search_suggestion);
    }

    public static @NonNull EgFragSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Equivalent to inflating with no parent and no attachment, so the caller must add the
        // returned root to a hierarchy.
        return inflate(inflater, null);
    }

    @Deprecated
    public static @NonNull EgFragSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null root, layout parameters declared on the layout's outer element are not
        // applied until the view is added to a parent.
        return (EgFragSearchSuggestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.eg_frag_search_suggestion, null, false, bindingComponent);
    }

    public static @NonNull EgFragSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // When attachToRoot is true, root must be non-null for the inflater to attach the new view
        // to it.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static @NonNull EgFragSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes root and attachToRoot straight to the inflater, so attachment is handled there
        // and not by this class.
        return (EgFragSearchSuggestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.eg_frag_search_suggestion, root, attachToRoot, bindingComponent);
    }
}
