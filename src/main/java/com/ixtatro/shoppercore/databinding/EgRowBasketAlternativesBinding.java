/*
 * Wraps the eg_row_basket_alternatives layout, whose ConstraintLayout root must contain one
 * ViewAlternativeProductList child. inflate builds the tree and passes it to bind, which finds
 * that child by id and returns the holder, or throws naming the id when it is absent.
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
import com.ixtatro.shoppercore.ui.custom.ViewAlternativeProductList;

public final class EgRowBasketAlternativesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewAlternativeProductList viewAlternateProductList;

  private EgRowBasketAlternativesBinding(@NonNull ConstraintLayout rootView,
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
  public static EgRowBasketAlternativesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgRowBasketAlternativesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; the view is added to it below when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.eg_row_basket_alternatives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgRowBasketAlternativesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so the code after the block can report which view was missing.
    missingId: {
      id = R.id.viewAlternateProductList;
      ViewAlternativeProductList viewAlternateProductList = ViewBindings.findChildViewById(rootView, id);
      if (viewAlternateProductList == null) {
        break missingId;
      }

      // The root is cast, not checked, so a root of another type raises ClassCastException.
      return new EgRowBasketAlternativesBinding((ConstraintLayout) rootView,
          viewAlternateProductList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
