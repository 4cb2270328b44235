/*
 * Wraps a row layout rooted at a LinearLayout and gives typed access to one ImageView and one
 * TextView inside it. Both inflate overloads end in bind, which looks up each child by ID once and
 * stores it in a final field, so later access needs no further searching.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class RowSubcategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSubCatIcon;

  @NonNull
  public final TextView tvSubCatTitle;

  private RowSubcategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSubCatIcon,
      @NonNull TextView tvSubCatTitle) {
    this.rootView = rootView;
    this.ivSubCatIcon = ivSubCatIcon;
    this.tvSubCatTitle = tvSubCatTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root; attaching
    // happens below, and attachToParent set to true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.row_subcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSubcategoryBinding bind(@NonNull View rootView) {
    // The ID of each required view is kept so that a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ivSubCatIcon;
      ImageView ivSubCatIcon = rootView.findViewById(id);
      if (ivSubCatIcon == null) {
        break missingId;
      }

      id = R.id.tvSubCatTitle;
      TextView tvSubCatTitle = rootView.findViewById(id);
      if (tvSubCatTitle == null) {
        break missingId;
      }

      // The cast comes after every lookup has succeeded, so a root of another class throws
      // ClassCastException instead of the missing-ID error.
      return new RowSubcategoryBinding((LinearLayout) rootView, ivSubCatIcon, tvSubCatTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
