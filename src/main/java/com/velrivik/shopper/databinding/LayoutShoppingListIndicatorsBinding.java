/*
 * Binds the shopping-list indicator layout and exposes its five required child views as typed
 * fields. The inflate overloads build the view tree and delegate to bind, which can also wrap an
 * existing tree. bind requires all five children and reports the first missing one by resource
 * name. Otherwise it returns a holder of final references.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class LayoutShoppingListIndicatorsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSearchResultsCheck;

  @NonNull
  public final LinearLayout pageIndicators;

  /**
   * This is typed as plain View, so any view class under R.id.searchResults satisfies bind.
   */
  @NonNull
  public final View searchResults;

  @NonNull
  public final LinearLayout titles;

  @NonNull
  public final TextView tvSearchShop;

  private LayoutShoppingListIndicatorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSearchResultsCheck, @NonNull LinearLayout pageIndicators,
      @NonNull View searchResults, @NonNull LinearLayout titles, @NonNull TextView tvSearchShop) {
    this.rootView = rootView;
    this.ivSearchResultsCheck = ivSearchResultsCheck;
    this.pageIndicators = pageIndicators;
    this.searchResults = searchResults;
    this.titles = titles;
    this.tvSearchShop = tvSearchShop;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShoppingListIndicatorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShoppingListIndicatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent only informs layout params, and attaching happens
    // below. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_shopping_list_indicators, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShoppingListIndicatorsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if pageIndicators is absent, the break leaves
    // id equal to R.id.pageIndicators, and ivSearchResultsCheck, found first, is discarded.
    missingId: {
      id = R.id.ivSearchResultsCheck;
      ImageView ivSearchResultsCheck = rootView.findViewById(R.id.ivSearchResultsCheck);
      if (ivSearchResultsCheck == null) {
        break missingId;
      }

      id = R.id.pageIndicators;
      LinearLayout pageIndicators = rootView.findViewById(R.id.pageIndicators);
      if (pageIndicators == null) {
        break missingId;
      }

      id = R.id.searchResults;
      View searchResults = rootView.findViewById(R.id.searchResults);
      if (searchResults == null) {
        break missingId;
      }

      id = R.id.titles;
      LinearLayout titles = rootView.findViewById(R.id.titles);
      if (titles == null) {
        break missingId;
      }

      id = R.id.tvSearchShop;
      TextView tvSearchShop = rootView.findViewById(R.id.tvSearchShop);
      if (tvSearchShop == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after every child is found, so a root of
      // another type throws ClassCastException despite complete children.
      return new LayoutShoppingListIndicatorsBinding((ConstraintLayout) rootView,
          ivSearchResultsCheck, pageIndicators, searchResults, titles, tvSearchShop);
    }
    // Builds the message from the resource name of the failing id and throws NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
