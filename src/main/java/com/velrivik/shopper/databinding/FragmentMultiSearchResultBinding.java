/*
 * Wraps the multi-search result layout so callers reach its root, its included indicators layout
 * and its results list as typed fields. Both inflate overloads build the view tree and pass it to
 * bind, which can also be called on an existing tree. bind either returns a fully populated
 * instance or throws, naming the first required id it could not find.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class FragmentMultiSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutShoppingListIndicatorsBinding indicators;

  @NonNull
  public final RecyclerView rvResults;

  private FragmentMultiSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutShoppingListIndicatorsBinding indicators, @NonNull RecyclerView rvResults) {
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
  public static FragmentMultiSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root rather than
    // the parent, which bind needs; when attaching is requested, it is done by hand below.
    View root = inflater.inflate(R.layout.fragment_multi_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id just tried,
    // which the code below reports.
    missingId: {
      View indicators;
      id = R.id.indicators;
      indicators = rootView.findViewById(id);
      if (indicators == null) {
        break missingId;
      }
      LayoutShoppingListIndicatorsBinding binding_indicators = LayoutShoppingListIndicatorsBinding.bind(indicators);

      id = R.id.rv_results;
      RecyclerView rvResults = rootView.findViewById(id);
      if (rvResults == null) {
        break missingId;
      }

      return new FragmentMultiSearchResultBinding((ConstraintLayout) rootView, binding_indicators,
          rvResults);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
