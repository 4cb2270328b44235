/*
 * Wraps the row_result_shopping_list layout so callers reach its one ViewProductSearch child
 * through a typed field instead of repeated lookups. Either inflate overload builds the view tree
 * and passes it to bind, which resolves the child once and stops with an exception if the layout
 * lacks it. bind can also be called directly on a view inflated elsewhere.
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
import com.velrivik.shopper.ui.custom.ViewProductSearch;

public final class RowResultShoppingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewProductSearch productSearch;

  private RowResultShoppingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewProductSearch productSearch) {
    this.rootView = rootView;
    this.productSearch = productSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowResultShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowResultShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it; attaching
    // happens in the next step, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_result_shopping_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowResultShoppingListBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the ID of the first one missing.
    int id;
    missingId: {
      ViewProductSearch productSearch = rootView.findViewById(R.id.productSearch);
      if (productSearch == null) {
        // The ID is assigned only on this path, and this path is the only way to reach the code
        // after the block, so id is set there.
        id = R.id.productSearch;
        break missingId;
      }

      return new RowResultShoppingListBinding((ConstraintLayout) rootView, productSearch);
    }
    // Converts the numeric ID into its resource name so the exception message names the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
