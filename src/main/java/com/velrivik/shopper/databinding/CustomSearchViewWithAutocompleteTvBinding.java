/*
 * Binds the address search layout. bind finds the AutoCompleteTextView and the search icon by id,
 * then casts the root to ConstraintLayout and passes it both as rootView and as searchViewLayout.
 * There are only two lookups, and the first absent one ends bind with a NullPointerException
 * naming its id.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class CustomSearchViewWithAutocompleteTvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nothing in this class sets an adapter; suggestions appear only after the caller supplies one
   * through setAdapter.
   */
  @NonNull
  public final AutoCompleteTextView aTvAddress;

  @NonNull
  public final ImageView searchIvCustomView;

  /**
   * The same object as rootView, assigned from the cast root in bind.
   */
  @NonNull
  public final ConstraintLayout searchViewLayout;

  private CustomSearchViewWithAutocompleteTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView aTvAddress, @NonNull ImageView searchIvCustomView,
      @NonNull ConstraintLayout searchViewLayout) {
    this.rootView = rootView;
    this.aTvAddress = aTvAddress;
    this.searchIvCustomView = searchIvCustomView;
    this.searchViewLayout = searchViewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSearchViewWithAutocompleteTvBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static CustomSearchViewWithAutocompleteTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind gets the inflated root while the parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.custom_search_view_with_autocomplete_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSearchViewWithAutocompleteTvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.aTvAddress;
      AutoCompleteTextView aTvAddress = rootView.findViewById(id);
      if (aTvAddress == null) {
        break missingId;
      }

      id = R.id.search_iv_custom_view;
      ImageView searchIvCustomView = rootView.findViewById(id);
      if (searchIvCustomView == null) {
        break missingId;
      }

      // The cast runs after both lookups, so a root of the wrong type fails here with a
      // ClassCastException.
      ConstraintLayout searchViewLayout = (ConstraintLayout) rootView;

      return new CustomSearchViewWithAutocompleteTvBinding((ConstraintLayout) rootView, aTvAddress,
          searchIvCustomView, searchViewLayout);
    }
    // Example: if aTvAddress is absent, the first lookup breaks at once with id equal to
    // R.id.aTvAddress, and the search icon is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
