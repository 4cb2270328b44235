/*
 * Binds a row whose LinearLayout root contains a RecyclerView of suggested products, from
 * R.layout.row_out_of_stock_items. inflate builds the tree and delegates to bind, which needs just
 * one lookup because the second exposed layout is the root itself. The binding therefore holds the
 * same LinearLayout object in both rootView and llRowHolder, so getRoot() and llRowHolder always
 * refer to one view.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class RowOutOfStockItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRowHolder;

  @NonNull
  public final RecyclerView rvSuggestedProducts;

  private RowOutOfStockItemsBinding(@NonNull LinearLayout rootView,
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
  public static RowOutOfStockItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOutOfStockItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the optional addView below attaches the same root that bind then wraps.
    View root = inflater.inflate(R.layout.row_out_of_stock_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOutOfStockItemsBinding bind(@NonNull View rootView) {
    int id;
    // The root cast inside this block runs before id is set and is not a lookup. A root of the
    // wrong type throws ClassCastException, never the missing-ID exception.
    missingId: {
      // The root layout itself serves as the row holder
      LinearLayout llRowHolder = (LinearLayout) rootView;

      // This is the only lookup that can break out of the block, so a failure message always names
      // rvSuggestedProducts.
      id = R.id.rvSuggestedProducts;
      RecyclerView rvSuggestedProducts = rootView.findViewById(id);
      if (rvSuggestedProducts == null) {
        break missingId;
      }

      return new RowOutOfStockItemsBinding((LinearLayout) rootView, llRowHolder,
          rvSuggestedProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
