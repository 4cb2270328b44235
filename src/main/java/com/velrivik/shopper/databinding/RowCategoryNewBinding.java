/*
 * Binds a new-style category row whose ConstraintLayout root holds a single required
 * SubCategoryView. bind looks that view up by id and throws naming the id if it is missing, and
 * both inflate overloads just inflate the layout and pass the result to bind.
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
import com.velrivik.shopper.ui.store.view.category.SubCategoryView;

public final class RowCategoryNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SubCategoryView storeCategory;

  private RowCategoryNewBinding(@NonNull ConstraintLayout rootView,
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
  public static RowCategoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving an unattached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCategoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so a non-null parent is required
    // when attachToParent is true or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.row_category_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCategoryNewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.storeCategory;
      SubCategoryView storeCategory = rootView.findViewById(id);
      if (storeCategory == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new RowCategoryNewBinding((ConstraintLayout) rootView, storeCategory);
    }
    // Reached only when storeCategory is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
