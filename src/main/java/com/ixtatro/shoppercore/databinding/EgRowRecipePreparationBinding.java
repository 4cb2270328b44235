/*
 * Wraps the recipe-preparation row layout, a LinearLayout holding two TextViews, so callers reach
 * them as fields instead of repeated lookups. Both inflate overloads end in bind, which finds each
 * required child by id and builds the instance only when all are present. bind can also be called
 * alone on a view inflated elsewhere. The private constructor sets every field once.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgRowRecipePreparationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null after construction, because bind refuses to build an instance without it.
   */
  @NonNull
  public final TextView tvPreparationStep;

  @NonNull
  public final TextView tvPreparationStepNumber;

  private EgRowRecipePreparationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPreparationStep, @NonNull TextView tvPreparationStepNumber) {
    this.rootView = rootView;
    this.tvPreparationStep = tvPreparationStep;
    this.tvPreparationStepNumber = tvPreparationStepNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgRowRecipePreparationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgRowRecipePreparationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from parent's layout params
    // without adding it. The add happens below only when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.eg_row_recipe_preparation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgRowRecipePreparationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.tvPreparationStep;
      TextView tvPreparationStep = ViewBindings.findChildViewById(rootView, id);
      if (tvPreparationStep == null) {
        break missingId;
      }

      id = R.id.tvPreparationStepNumber;
      TextView tvPreparationStepNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPreparationStepNumber == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new EgRowRecipePreparationBinding((LinearLayout) rootView, tvPreparationStep,
          tvPreparationStepNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
