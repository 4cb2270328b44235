/*
 * Binds the eg_row_out_of_stock_items row, whose LinearLayout root holds a single RecyclerView.
 * Inflate builds the view and defers to bind, which checks that the RecyclerView exists and throws
 * with its id if it does not.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgRowOutOfStockItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRowHolder;

  @NonNull
  public final RecyclerView rvSuggestedProducts;

  private EgRowOutOfStockItemsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRowHolder, @NonNull RecyclerView rvSuggestedProducts) {
    this.rootView = rootView;
    this.llRowHolder = llRowHolder;
    this.rvSuggestedProducts = rvSuggestedProducts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgRowOutOfStockItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgRowOutOfStockItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached so that bind receives the row's own root. It is added to parent
    // afterwards only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.eg_row_out_of_stock_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgRowOutOfStockItemsBinding bind(@NonNull View rootView) {
    // The root itself fills llRowHolder, so llRowHolder and getRoot return the same LinearLayout.
    // The cast throws ClassCastException if the root is of another type.
    LinearLayout llRowHolder = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.rvSuggestedProducts;
      RecyclerView rvSuggestedProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestedProducts == null) {
        break missingId;
      }

      return new EgRowOutOfStockItemsBinding((LinearLayout) rootView, llRowHolder,
          rvSuggestedProducts);
    }
    // Reached only by breaking out of the block above, which happens when the RecyclerView lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
