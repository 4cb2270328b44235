/*
 * Binds the empty-search-result layout, rooted in a NestedScrollView, to seven typed children.
 * Three of those children use this module's own view classes: PopularSearchView,
 * RecommendedCampaignView and TrendingProductsView. inflate builds the tree and defers to bind,
 * which looks up each child below the root and throws if any is missing, so all fields are
 * non-null after construction. A layout element whose class does not match its field type fails
 * with ClassCastException during bind rather than with the missing-view error.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.search.customcomponents.PopularSearchView;
import com.ixtatro.shoppercore.ui.search.customcomponents.RecommendedCampaignView;
import com.ixtatro.shoppercore.ui.search.customcomponents.TrendingProductsView;

public final class EgSearchNoDataFoundBinding implements ViewBinding {
@NonNull
private final NestedScrollView rootView;

@NonNull
public final AppCompatTextView errorText;

/**
 * The layout must declare these custom classes, or subclasses of them, for these IDs; a plain
 * container with the same ID would fail the assignment in bind.
 */
@NonNull
public final PopularSearchView llPopular;

@NonNull
public final RecommendedCampaignView llRecommended;

/**
 * Typed as RelativeLayout, so bind requires the element with this ID to be one.
 */
@NonNull
public final RelativeLayout llResetFilter;

@NonNull
public final TrendingProductsView llTrendingProducts;

@NonNull
public final AppCompatTextView tvNoDataTitle;

@NonNull
public final TextView txtResetFilter;

/**
 * Only bind calls this, and only after every lookup has succeeded.
 */
private EgSearchNoDataFoundBinding(@NonNull NestedScrollView rootView,
    @NonNull AppCompatTextView errorText, @NonNull PopularSearchView llPopular,
    @NonNull RecommendedCampaignView llRecommended, @NonNull RelativeLayout llResetFilter,
    @NonNull TrendingProductsView llTrendingProducts, @NonNull AppCompatTextView tvNoDataTitle,
    @NonNull TextView txtResetFilter) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.llPopular = llPopular;
    this.llRecommended = llRecommended;
    this.llResetFilter = llResetFilter;
    this.llTrendingProducts = llTrendingProducts;
    this.tvNoDataTitle = tvNoDataTitle;
    this.txtResetFilter = txtResetFilter;
}

@Override
@NonNull
public NestedScrollView getRoot() {
    return rootView;
}

@NonNull
public static EgSearchNoDataFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static EgSearchNoDataFoundBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root layout params from it, even when the root is not
    // attached.
    View root = inflater.inflate(R.layout.eg_search_no_data_found, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static EgSearchNoDataFoundBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the search.
    int id;
    missingId: {
      id = R.id.errorText;
      AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.llPopular;
      // Custom view classes are found the same way as platform views: findChildViewById matches
      // only by ID, and the type is enforced by this assignment.
      PopularSearchView llPopular = ViewBindings.findChildViewById(rootView, id);
      if (llPopular == null) {
        break missingId;
      }

      id = R.id.llRecommended;
      RecommendedCampaignView llRecommended = ViewBindings.findChildViewById(rootView, id);
      if (llRecommended == null) {
        break missingId;
      }

      id = R.id.llResetFilter;
      RelativeLayout llResetFilter = ViewBindings.findChildViewById(rootView, id);
      if (llResetFilter == null) {
        break missingId;
      }

      id = R.id.llTrendingProducts;
      TrendingProductsView llTrendingProducts = ViewBindings.findChildViewById(rootView, id);
      if (llTrendingProducts == null) {
        break missingId;
      }

      id = R.id.tvNoDataTitle;
      AppCompatTextView tvNoDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataTitle == null) {
        break missingId;
      }

      id = R.id.txtResetFilter;
      TextView txtResetFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtResetFilter == null) {
        break missingId;
      }

      // The NestedScrollView cast throws ClassCastException if the layout's root is another class.
      return new EgSearchNoDataFoundBinding((NestedScrollView) rootView, errorText, llPopular,
          llRecommended, llResetFilter, llTrendingProducts, tvNoDataTitle, txtResetFilter);
    }
    // id holds the first ID whose lookup failed; for example, if errorText through
    // llTrendingProducts were found but tvNoDataTitle was not, the message names tvNoDataTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
