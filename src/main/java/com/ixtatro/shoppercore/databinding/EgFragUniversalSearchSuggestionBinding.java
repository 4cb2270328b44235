/*
 * Declares typed references for the eg_frag_universal_search_suggestion layout as a data-binding
 * class. It holds eighteen view fields, among them custom search-history, popular-search, store
 * and campaign views. The class is abstract, so callers get instances only through the static
 * inflate and bind methods. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that takes one.
 * Those overloads then call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's id.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.search.customcomponents.PopularSearchView;
import com.ixtatro.shoppercore.ui.search.customcomponents.SearchHistoryView;
import com.ixtatro.shoppercore.ui.universalsearch.customComponents.EssentialsStoreView;
import com.ixtatro.shoppercore.ui.universalsearch.customComponents.FeatureStoresView;
import com.ixtatro.shoppercore.ui.universalsearch.customComponents.UniversalSearchTopCampaignView;

public abstract class EgFragUniversalSearchSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final EssentialsStoreView essentialView;

  @NonNull
  public final FeatureStoresView featuresStoreView;

  @NonNull
  public final ImageView ivCrossOnSearchField;

  @NonNull
  public final ImageView ivSearchField;

  @NonNull
  public final LinearLayoutCompat llNoData;

  @NonNull
  public final PopularSearchView llPopularView;

  @NonNull
  public final SearchHistoryView llSearchView;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvTrendingSearch;

  @NonNull
  public final LinearLayoutCompat searchLayout;

  @NonNull
  public final AppCompatTextView storeResultTitle;

  @NonNull
  public final RecyclerView storesRecycler;

  @NonNull
  public final UniversalSearchTopCampaignView topCampaignComponent;

  @NonNull
  public final AppCompatTextView tvNoDataTitle;

  /**
   * Arguments are stored as given. super receives the binding component, the root view and the
   * number of local observable fields, which the ViewDataBinding base uses to track observed
   * values.
   */
  public EgFragUniversalSearchSuggestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnBack, EditText editSearch,
      AppCompatTextView errorText, EssentialsStoreView essentialView,
      FeatureStoresView featuresStoreView, ImageView ivCrossOnSearchField, ImageView ivSearchField,
      LinearLayoutCompat llNoData, PopularSearchView llPopularView, SearchHistoryView llSearchView,
      LinearLayout llStore, NestedScrollView nestedScrollView, RecyclerView rvTrendingSearch,
      LinearLayoutCompat searchLayout, AppCompatTextView storeResultTitle,
      RecyclerView storesRecycler, UniversalSearchTopCampaignView topCampaignComponent,
      AppCompatTextView tvNoDataTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.editSearch = editSearch;
    this.errorText = errorText;
    this.essentialView = essentialView;
    this.featuresStoreView = featuresStoreView;
    this.ivCrossOnSearchField = ivCrossOnSearchField;
    this.ivSearchField = ivSearchField;
    this.llNoData = llNoData;
    this.llPopularView = llPopularView;
    this.llSearchView = llSearchView;
    this.llStore = llStore;
    this.nestedScrollView = nestedScrollView;
    this.rvTrendingSearch = rvTrendingSearch;
    this.searchLayout = searchLayout;
    this.storeResultTitle = storeResultTitle;
    this.storesRecycler = storesRecycler;
    this.topCampaignComponent = topCampaignComponent;
    this.tvNoDataTitle = tvNoDataTitle;
  }

  @NonNull
  public static EgFragUniversalSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component keeps any binding adapters registered through DataBindingUtil in
    // effect for this single-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EgFragUniversalSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the view gets no layout params from a parent and
    // is returned detached.
    return ViewDataBinding.<EgFragUniversalSearchSuggestionBinding>inflateInternal(inflater, R.layout.eg_frag_universal_search_suggestion, null, false, component);
  }

  @NonNull
  public static EgFragUniversalSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that pass a root but no component get the default component, as in the one-argument
    // inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EgFragUniversalSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets data binding pick the binding class for this layout. root and
    // attachToRoot keep the usual LayoutInflater meaning: a null root with attach false yields a
    // detached view.
    return ViewDataBinding.<EgFragUniversalSearchSuggestionBinding>inflateInternal(inflater, R.layout.eg_frag_universal_search_suggestion, root, attachToRoot, component);
  }

  public static EgFragUniversalSearchSuggestionBinding bind(@NonNull View view) {
    // view must be the root of an already inflated eg_frag_universal_search_suggestion layout,
    // since bind maps views by this layout's id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EgFragUniversalSearchSuggestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding typed by the layout id, so the downcast holds only
    // when view really comes from this layout.
    return (EgFragUniversalSearchSuggestionBinding)bind(component, view, R.layout.eg_frag_universal_search_suggestion);
  }
}
