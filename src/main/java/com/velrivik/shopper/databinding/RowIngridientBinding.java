/*
 * Gives typed access to an ingredient row: a ConstraintLayout root with two image views and three
 * text views from R.layout.row_ingridient. Both inflate overloads end in bind, which is also the
 * entry point when a view from this layout already exists. bind checks all five children in a
 * fixed order and only then constructs the binding, so every public field is non-null once an
 * instance exists.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class RowIngridientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddIngredient;

  @NonNull
  public final ImageView ivIngredient;

  @NonNull
  public final TextView tvIngredientQuantity;

  @NonNull
  public final TextView tvIngredientUnitSize;

  @NonNull
  public final TextView tvTitle;

  private RowIngridientBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddIngredient, @NonNull ImageView ivIngredient,
      @NonNull TextView tvIngredientQuantity, @NonNull TextView tvIngredientUnitSize,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAddIngredient = ivAddIngredient;
    this.ivIngredient = ivIngredient;
    this.tvIngredientQuantity = tvIngredientQuantity;
    this.tvIngredientUnitSize = tvIngredientUnitSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowIngridientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowIngridientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so the value handed to bind is the row's own root.
    // Attaching is done separately, and only if requested.
    View root = inflater.inflate(R.layout.row_ingridient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowIngridientBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivAddIngredient, ivIngredient, tvIngredientQuantity, tvIngredientUnitSize, then
    // tvTitle. If both the quantity and title views are absent, the error names
    // tvIngredientQuantity, because the block exits at the first null.
    missingId: {
      id = R.id.ivAddIngredient;
      ImageView ivAddIngredient = rootView.findViewById(id);
      if (ivAddIngredient == null) {
        break missingId;
      }

      id = R.id.ivIngredient;
      ImageView ivIngredient = rootView.findViewById(id);
      if (ivIngredient == null) {
        break missingId;
      }

      id = R.id.tvIngredientQuantity;
      TextView tvIngredientQuantity = rootView.findViewById(id);
      if (tvIngredientQuantity == null) {
        break missingId;
      }

      id = R.id.tvIngredientUnitSize;
      TextView tvIngredientUnitSize = rootView.findViewById(id);
      if (tvIngredientUnitSize == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Constructed only after all five lookups succeed; the cast requires the inflated root to be
      // a ConstraintLayout.
      return new RowIngridientBinding((ConstraintLayout) rootView, ivAddIngredient, ivIngredient,
          tvIngredientQuantity, tvIngredientUnitSize, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. The
    // exception type is NullPointerException even though the cause is a layout that lacks the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
