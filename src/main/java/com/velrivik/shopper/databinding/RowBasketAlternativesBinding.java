/*
 * Wraps a row_basket_alternatives layout, whose root is a ConstraintLayout and which holds one
 * ViewAlternativeProductList. inflate creates the row, and bind finds that view by id or throws
 * with the id's resource name.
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
import com.velrivik.shopper.ui.custom.ViewAlternativeProductList;

public final class RowBasketAlternativesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewAlternativeProductList viewAlternateProductList;

  /**
   * Private, so an instance exists only after bind has found the one child.
   */
  private RowBasketAlternativesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewAlternativeProductList viewAlternateProductList) {
    this.rootView = rootView;
    this.viewAlternateProductList = viewAlternateProductList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBasketAlternativesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBasketAlternativesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the row is added to parent only when attachToParent is true.
    // parent must be non-null then.
    View root = inflater.inflate(R.layout.row_basket_alternatives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBasketAlternativesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With only one lookup, a break here always reports viewAlternateProductList.
    missingId: {
      id = R.id.viewAlternateProductList;
      ViewAlternativeProductList viewAlternateProductList = rootView.findViewById(id);
      if (viewAlternateProductList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new RowBasketAlternativesBinding((ConstraintLayout) rootView,
          viewAlternateProductList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
