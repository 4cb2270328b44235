/*
 * Binds the near-stores container layout: a ConstraintLayout root holding a RecyclerView, a
 * StoreTypesView and a title TextView. inflate creates the tree and optionally attaches it to a
 * parent, then hands the root to bind. bind checks the three children in a fixed order and returns
 * a binding only when all are present. Otherwise it throws naming the first missing id, so callers
 * never get a binding with a null field.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.StoreTypesView;

public final class EgLayoutNearStoresContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvStores;

  /**
   * Declared with the custom StoreTypesView class, so the layout must use that class for this id
   * or bind fails with a cast error.
   */
  @NonNull
  public final StoreTypesView storeTypesView;

  @NonNull
  public final TextView tvTitleStoresNearYou;

  private EgLayoutNearStoresContainerBinding(@NonNull ConstraintLayout rootView,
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
  public static EgLayoutNearStoresContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutNearStoresContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root. The parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.eg_layout_near_stores_container, parent, false);
    // A true attachToParent with a null parent fails, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutNearStoresContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for reporting: if both rvStores and tvTitleStoresNearYou are absent, only
      // rvStores's id appears in the message.
      id = R.id.rvStores;
      RecyclerView rvStores = ViewBindings.findChildViewById(rootView, id);
      if (rvStores == null) {
        break missingId;
      }

      id = R.id.storeTypesView;
      StoreTypesView storeTypesView = ViewBindings.findChildViewById(rootView, id);
      if (storeTypesView == null) {
        break missingId;
      }

      id = R.id.tvTitleStoresNearYou;
      TextView tvTitleStoresNearYou = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStoresNearYou == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must be a ConstraintLayout or the
      // cast throws.
      return new EgLayoutNearStoresContainerBinding((ConstraintLayout) rootView, rvStores,
          storeTypesView, tvTitleStoresNearYou);
    }
    // id still holds the failed lookup's value here. getResourceName turns it into a readable
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
