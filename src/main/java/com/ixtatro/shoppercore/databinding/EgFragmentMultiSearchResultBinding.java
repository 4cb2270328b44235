/*
 * Binds the multi-search result layout, which embeds a separately bound indicators layout next to
 * a results RecyclerView under a ConstraintLayout root. bind first finds the included view and
 * wraps it with EgLayoutShoppingListIndicatorsBinding.bind, then finds the list. A missing id
 * stops it with an exception naming that id.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgFragmentMultiSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EgLayoutShoppingListIndicatorsBinding indicators;

  @NonNull
  public final RecyclerView rvResults;

  private EgFragmentMultiSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull EgLayoutShoppingListIndicatorsBinding indicators,
      @NonNull RecyclerView rvResults) {
    this.rootView = rootView;
    this.indicators = indicators;
    this.rvResults = rvResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgFragmentMultiSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgFragmentMultiSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only sets layout parameters. Attaching is left to the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.eg_fragment_multi_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgFragmentMultiSearchResultBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.indicators;
      // The included layout is fetched as a plain View because its contents are bound by its own
      // binding class, not here.
      View indicators = ViewBindings.findChildViewById(rootView, id);
      if (indicators == null) {
        break missingId;
      }
      // This runs before rvResults is looked up, so anything thrown while binding the included
      // layout surfaces before the results list is checked.
      EgLayoutShoppingListIndicatorsBinding binding_indicators = EgLayoutShoppingListIndicatorsBinding.bind(indicators);

      id = R.id.rvResults;
      RecyclerView rvResults = ViewBindings.findChildViewById(rootView, id);
      if (rvResults == null) {
        break missingId;
      }

      return new EgFragmentMultiSearchResultBinding((ConstraintLayout) rootView, binding_indicators,
          rvResults);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
