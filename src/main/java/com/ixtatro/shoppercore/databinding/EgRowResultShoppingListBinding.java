/*
 * Binds the shopping-list result row, a ConstraintLayout whose single required child is a
 * ViewProductSearch. inflate builds the row from its layout resource and hands it to bind, which
 * checks for that child and fails with its resource name when it is absent. The returned object
 * holds only the root and that child.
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
import com.ixtatro.shoppercore.ui.custom.ViewProductSearch;

public final class EgRowResultShoppingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewProductSearch productSearch;

  private EgRowResultShoppingListBinding(@NonNull ConstraintLayout rootView,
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
  public static EgRowResultShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no layout params from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgRowResultShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eg_row_result_shopping_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgRowResultShoppingListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.productSearch;
      // The lookup's generic return type is inferred from the declared type, so a view of another
      // class under this id fails with ClassCastException.
      ViewProductSearch productSearch = ViewBindings.findChildViewById(rootView, id);
      if (productSearch == null) {
        break missingId;
      }

      return new EgRowResultShoppingListBinding((ConstraintLayout) rootView, productSearch);
    }
    // Reached only through a break, so id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
