/*
 * Wraps the row_store_search layout, whose LinearLayout root holds one StoreSearchesView. inflate
 * creates the tree and calls bind, which finds that view by ID and throws a NullPointerException
 * naming it if it is absent. Callers then use storeSearchView without looking it up again.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;
import com.velrivik.shopper.ui.custom.StoreSearchesView;

public final class RowStoreSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StoreSearchesView storeSearchView;

  private RowStoreSearchBinding(@NonNull LinearLayout rootView,
      @NonNull StoreSearchesView storeSearchView) {
    this.rootView = rootView;
    this.storeSearchView = storeSearchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the attach below requires a non-null parent.
    View root = inflater.inflate(R.layout.row_store_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStoreSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the ID of the first one missing.
    int id;
    missingId: {
      StoreSearchesView storeSearchView = rootView.findViewById(R.id.storeSearchView);
      if (storeSearchView == null) {
        // id is assigned only on this failure path, and the code after the block can be reached
        // only through this break, so id is always set there.
        id = R.id.storeSearchView;
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new RowStoreSearchBinding((LinearLayout) rootView, storeSearchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
