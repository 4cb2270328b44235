/*
 * Holds typed references into a row layout whose root is a LinearLayout: a ConstraintLayout
 * container and a TextView. inflate creates the view tree and can add it to a parent, then
 * delegates to bind. bind finds both children by ID and throws a NullPointerException that names
 * the first ID it cannot find.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class RowSubcategoryTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout layoutSubCat;

  @NonNull
  public final TextView tvSubCatTitle;

  private RowSubcategoryTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout layoutSubCat, @NonNull TextView tvSubCatTitle) {
    this.rootView = rootView;
    this.layoutSubCat = layoutSubCat;
    this.tvSubCatTitle = tvSubCatTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSubcategoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until something adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSubcategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_subcategory_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSubcategoryTitleBinding bind(@NonNull View rootView) {
    // The ID of each required view is kept so that a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups follow field order, so if both views are missing the message reports layoutSubCat.
      id = R.id.layoutSubCat;
      ConstraintLayout layoutSubCat = rootView.findViewById(id);
      if (layoutSubCat == null) {
        break missingId;
      }

      id = R.id.tvSubCatTitle;
      TextView tvSubCatTitle = rootView.findViewById(id);
      if (tvSubCatTitle == null) {
        break missingId;
      }

      // The LinearLayout cast is done last and throws ClassCastException if the bound root has
      // another type.
      return new RowSubcategoryTitleBinding((LinearLayout) rootView, layoutSubCat, tvSubCatTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
