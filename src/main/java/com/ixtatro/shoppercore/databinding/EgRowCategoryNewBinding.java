/*
 * Wraps the eg_row_category_new layout, whose ConstraintLayout root holds a single
 * SubCategoryView. inflate builds the row and calls bind, which finds the view under the id
 * storeCategory and returns the holder, or throws naming that id if it is absent.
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
import com.ixtatro.shoppercore.ui.store.view.category.SubCategoryView;

public final class EgRowCategoryNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SubCategoryView storeCategory;

  private EgRowCategoryNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubCategoryView storeCategory) {
    this.rootView = rootView;
    this.storeCategory = storeCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgRowCategoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgRowCategoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the row rather than the parent; the row is added
    // afterwards only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.eg_row_category_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgRowCategoryNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.storeCategory;
      SubCategoryView storeCategory = ViewBindings.findChildViewById(rootView, id);
      if (storeCategory == null) {
        break missingId;
      }

      return new EgRowCategoryNewBinding((ConstraintLayout) rootView, storeCategory);
    }
    // Reached only via the break, so id holds the storeCategory id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
