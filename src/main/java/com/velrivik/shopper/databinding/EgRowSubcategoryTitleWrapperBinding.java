/*
 * Wraps the eg_row_subcategory_title_wrapper layout in typed view references, with R taken from
 * the com.velrivik.shopper package rather than the shoppercore one. The root LinearLayout holds a
 * ConstraintLayout and a subcategory title TextView. inflate builds the tree and bind resolves
 * both children before calling the private constructor. A missing child raises a
 * NullPointerException that names its id.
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
import androidx.viewbinding.ViewBindings;

import com.velrivik.shopper.R;

public final class EgRowSubcategoryTitleWrapperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout layoutSubCat;

  @NonNull
  public final TextView tvSubCatTitle;

  private EgRowSubcategoryTitleWrapperBinding(@NonNull LinearLayout rootView,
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
  public static EgRowSubcategoryTitleWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgRowSubcategoryTitleWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false and attaches manually afterwards. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.eg_row_subcategory_title_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgRowSubcategoryTitleWrapperBinding bind(@NonNull View rootView) {
    int id;
    // The ConstraintLayout is looked up first, so if both views are absent the message reports
    // layoutSubCat.
    missingId: {
      id = R.id.layoutSubCat;
      ConstraintLayout layoutSubCat = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubCat == null) {
        break missingId;
      }

      id = R.id.tvSubCatTitle;
      TextView tvSubCatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCatTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException if it is
      // not.
      return new EgRowSubcategoryTitleWrapperBinding((LinearLayout) rootView, layoutSubCat,
          tvSubCatTitle);
    }
    // This runs only after a break, and turns the failing id into its resource name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
