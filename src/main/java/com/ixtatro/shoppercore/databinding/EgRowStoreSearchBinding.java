/*
 * Binds the store-search row, a LinearLayout whose one required child is the project's
 * StoreSearchesView. Instances come from inflate, which builds the layout and calls bind, or from
 * bind directly on an existing view. Either way, the root and the child are fixed for the
 * binding's life.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.custom.StoreSearchesView;

public final class EgRowStoreSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a StoreSearchesView or subclass; a view of another type under this id throws
   * ClassCastException in bind.
   */
  @NonNull
  public final StoreSearchesView storeSearchView;

  private EgRowStoreSearchBinding(@NonNull LinearLayout rootView,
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
  public static EgRowStoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgRowStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params; the flag below decides whether the row joins
    // the parent.
    View root = inflater.inflate(R.layout.eg_row_store_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgRowStoreSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.storeSearchView;
      StoreSearchesView storeSearchView = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchView == null) {
        break missingId;
      }

      return new EgRowStoreSearchBinding((LinearLayout) rootView, storeSearchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
