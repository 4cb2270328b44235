/*
 * Binds the stores search screen's layout and exposes its children as typed fields, including a
 * nested binding for an included no-result layout. The inflate overloads build the tree and pass
 * it to bind, and bind can also be used on a tree built elsewhere. bind looks up each required
 * child in declaration order and throws on the first missing one. Only when all are present does
 * it build a holder of final references.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class LayoutSearchStoresFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView heading;

  /**
   * This holds a binding for the included layout rather than a bare view, so that layout's own
   * children are reached through it.
   */
  @NonNull
  public final LayoutNoSearchResultBinding layoutNoResult;

  @NonNull
  public final FragmentContainerView recipeFragmentContainer;

  @NonNull
  public final NestedScrollView searchResultContainer;

  @NonNull
  public final RecyclerView storeSearches;

  @NonNull
  public final RecyclerView storesCarousel;

  private LayoutSearchStoresFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView heading, @NonNull LayoutNoSearchResultBinding layoutNoResult,
      @NonNull FragmentContainerView recipeFragmentContainer,
      @NonNull NestedScrollView searchResultContainer, @NonNull RecyclerView storeSearches,
      @NonNull RecyclerView storesCarousel) {
    this.rootView = rootView;
    this.heading = heading;
    this.layoutNoResult = layoutNoResult;
    this.recipeFragmentContainer = recipeFragmentContainer;
    this.searchResultContainer = searchResultContainer;
    this.storeSearches = storeSearches;
    this.storesCarousel = storesCarousel;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchStoresFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent with attach false, so the root is returned detached and the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchStoresFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root the parent's layout params. The view
    // is added afterward only when attachToParent is true, which needs a non-null parent or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_search_stores_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchStoresFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that failed,
    // which the code below reports.
    missingId: {
      id = R.id.heading;
      TextView heading = rootView.findViewById(R.id.heading);
      if (heading == null) {
        break missingId;
      }

      id = R.id.layout_no_result;
      View layoutNoResult = rootView.findViewById(R.id.layout_no_result);
      if (layoutNoResult == null) {
        break missingId;
      }
      // The included view is wrapped right after its null check. Any exception from
      // LayoutNoSearchResultBinding.bind propagates as is rather than through the missing-id path
      // below.
      LayoutNoSearchResultBinding binding_layoutNoResult = LayoutNoSearchResultBinding.bind(layoutNoResult);

      id = R.id.recipeFragmentContainer;
      FragmentContainerView recipeFragmentContainer = rootView.findViewById(R.id.recipeFragmentContainer);
      if (recipeFragmentContainer == null) {
        break missingId;
      }

      id = R.id.searchResultContainer;
      NestedScrollView searchResultContainer = rootView.findViewById(R.id.searchResultContainer);
      if (searchResultContainer == null) {
        break missingId;
      }

      id = R.id.storeSearches;
      RecyclerView storeSearches = rootView.findViewById(R.id.storeSearches);
      if (storeSearches == null) {
        break missingId;
      }

      id = R.id.stores_carousel;
      RecyclerView storesCarousel = rootView.findViewById(R.id.stores_carousel);
      if (storesCarousel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a root of another
      // type throws ClassCastException even when every child exists.
      return new LayoutSearchStoresFragmentBinding((ConstraintLayout) rootView, heading,
          binding_layoutNoResult, recipeFragmentContainer, searchResultContainer, storeSearches,
          storesCarousel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
