/*
 * Binds the places search view layout: an EditText, a ConstraintLayout search field, an image view
 * and a RecyclerView, under a RelativeLayout root that is also exposed as rlRootView. bind looks
 * the children up by id in field order, taking the root directly. It throws a NullPointerException
 * naming the first id that is absent.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class PlacesSearchViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same RelativeLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlRootView;

  @NonNull
  public final ConstraintLayout searchField;

  @NonNull
  public final AppCompatImageView searchIvCustomView;

  private PlacesSearchViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearch, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlRootView, @NonNull ConstraintLayout searchField,
      @NonNull AppCompatImageView searchIvCustomView) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.rlRootView = rlRootView;
    this.searchField = searchField;
    this.searchIvCustomView = searchIvCustomView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlacesSearchViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlacesSearchViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so the inflater returns the layout root; attachToParent
    // true with a null parent throws there.
    View root = inflater.inflate(R.layout.places_search_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlacesSearchViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming it.
    int id;
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken from the root directly rather than by id, so it can never trigger the missing-view
      // path. A root that is not a RelativeLayout throws ClassCastException here, before
      // searchField is checked.
      RelativeLayout rlRootView = (RelativeLayout) rootView;

      id = R.id.searchField;
      ConstraintLayout searchField = rootView.findViewById(id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.search_iv_custom_view;
      // The id entry search_iv_custom_view differs in form from the field name, so a missing-view
      // message shows search_iv_custom_view, not searchIvCustomView.
      AppCompatImageView searchIvCustomView = rootView.findViewById(id);
      if (searchIvCustomView == null) {
        break missingId;
      }

      return new PlacesSearchViewLayoutBinding((RelativeLayout) rootView, etSearch, recyclerView,
          rlRootView, searchField, searchIvCustomView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with etSearch and recyclerView present but searchField absent, id was last set to
    // R.id.searchField, so that is the name reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
