/*
 * Holds the root ConstraintLayout of the places fragment layout and its PlacesSearchView, using
 * plain view binding. inflate builds the view tree, and bind looks up the one required child by
 * id, throwing at once when it is absent.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.custom.PlacesSearchView;

public final class EgLayoutViewPlacesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlacesSearchView viewPlacesSearch;

  private EgLayoutViewPlacesFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static EgLayoutViewPlacesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutViewPlacesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout's own root, not the parent,
    // which bind then casts to ConstraintLayout; attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.eg_layout_view_places_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutViewPlacesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block leaves id holding the view that was not found, so the
    // error below can name it.
    missingId: {
      id = R.id.viewPlacesSearch;
      PlacesSearchView viewPlacesSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewPlacesSearch == null) {
        break missingId;
      }

      return new EgLayoutViewPlacesFragmentBinding((ConstraintLayout) rootView, viewPlacesSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into its package:type/name form, so the message tells which
    // view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
