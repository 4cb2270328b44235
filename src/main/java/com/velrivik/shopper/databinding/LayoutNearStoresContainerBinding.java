/*
 * Binds a section whose ConstraintLayout root holds a store list RecyclerView, a StoreTypesView
 * and a title text. Callers inflate it through either inflate overload or pass an existing root to
 * bind. bind looks up the three children by id in order and returns the binding only when all of
 * them are present. Otherwise it throws NullPointerException with the missing id's resource name.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;
import com.velrivik.shopper.ui.StoreTypesView;

public final class LayoutNearStoresContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvStores;

  @NonNull
  public final StoreTypesView storeTypesView;

  @NonNull
  public final TextView tvTitleStoresNearYou;

  private LayoutNearStoresContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvStores, @NonNull StoreTypesView storeTypesView,
      @NonNull TextView tvTitleStoresNearYou) {
    this.rootView = rootView;
    this.rvStores = rvStores;
    this.storeTypesView = storeTypesView;
    this.tvTitleStoresNearYou = tvTitleStoresNearYou;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNearStoresContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; use the other overload with a parent when the root needs the
    // container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNearStoresContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on every call; any attaching happens in the next step, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.layout_near_stores_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNearStoresContainerBinding bind(@NonNull View rootView) {
    // Looks up every required view; on the first missing one, breaks out with its id.
    int id;
    // Lookup order is rvStores, storeTypesView, then the title, so when several views are missing
    // the message names the first of these.
    missingId: {
      id = R.id.rvStores;
      RecyclerView rvStores = rootView.findViewById(id);
      if (rvStores == null) {
        break missingId;
      }

      id = R.id.storeTypesView;
      StoreTypesView storeTypesView = rootView.findViewById(id);
      if (storeTypesView == null) {
        break missingId;
      }

      id = R.id.tvTitleStoresNearYou;
      TextView tvTitleStoresNearYou = rootView.findViewById(id);
      if (tvTitleStoresNearYou == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutNearStoresContainerBinding((ConstraintLayout) rootView, rvStores,
          storeTypesView, tvTitleStoresNearYou);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
