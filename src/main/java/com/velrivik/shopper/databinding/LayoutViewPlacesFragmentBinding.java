/*
 * Wraps the view places fragment layout, whose only bound child is a PlacesSearchView found by id.
 * inflate funnels into bind, which either returns a binding holding the root ConstraintLayout and
 * that view, or throws a NullPointerException naming the missing id.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;
import com.velrivik.shopper.ui.custom.PlacesSearchView;

public final class LayoutViewPlacesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlacesSearchView viewPlacesSearch;

  private LayoutViewPlacesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlacesSearchView viewPlacesSearch) {
    this.rootView = rootView;
    this.viewPlacesSearch = viewPlacesSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewPlacesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewPlacesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root, which bind needs. Attaching,
    // when requested, is done separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_view_places_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewPlacesFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming it.
    int id;
    missingId: {
      id = R.id.viewPlacesSearch;
      // findViewById is generic, so the assignment carries no visible cast. If a view with this id
      // exists but is not a PlacesSearchView, a ClassCastException is thrown here rather than the
      // missing-view error.
      PlacesSearchView viewPlacesSearch = rootView.findViewById(id);
      if (viewPlacesSearch == null) {
        break missingId;
      }

      return new LayoutViewPlacesFragmentBinding((ConstraintLayout) rootView, viewPlacesSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
