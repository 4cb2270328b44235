/*
 * Binds the eg_row_recipe_home tile: a ConstraintLayout root holding ivRecipe, ivSaveRecipe, a
 * CardView, shadowView and a title TextView. Inflate builds the tree and calls bind, which
 * resolves five children by id and throws for the first one missing. The root is exposed twice,
 * through getRoot and as recipeTile.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgRowRecipeHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRecipe;

  @NonNull
  public final ImageView ivSaveRecipe;

  @NonNull
  public final CardView recipeCardView;

  @NonNull
  public final ConstraintLayout recipeTile;

  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView tvRecipeTitle;

  private EgRowRecipeHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRecipe,
      @NonNull ImageView ivSaveRecipe, @NonNull CardView recipeCardView,
      @NonNull ConstraintLayout recipeTile, @NonNull View shadowView,
      @NonNull TextView tvRecipeTitle) {
    this.rootView = rootView;
    this.ivRecipe = ivRecipe;
    this.ivSaveRecipe = ivSaveRecipe;
    this.recipeCardView = recipeCardView;
    this.recipeTile = recipeTile;
    this.shadowView = shadowView;
    this.tvRecipeTitle = tvRecipeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgRowRecipeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgRowRecipeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. The row is attached by addView afterwards,
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.eg_row_recipe_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgRowRecipeHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id identifying the view that was
    // not found.
    missingId: {
      id = R.id.ivRecipe;
      ImageView ivRecipe = ViewBindings.findChildViewById(rootView, id);
      if (ivRecipe == null) {
        break missingId;
      }

      id = R.id.ivSaveRecipe;
      ImageView ivSaveRecipe = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveRecipe == null) {
        break missingId;
      }

      id = R.id.recipeCardView;
      CardView recipeCardView = ViewBindings.findChildViewById(rootView, id);
      if (recipeCardView == null) {
        break missingId;
      }

      // recipeTile is the root itself cast to ConstraintLayout, so recipeTile and getRoot return
      // the same view. This step can never reach the missing-id path.
      ConstraintLayout recipeTile = (ConstraintLayout) rootView;

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tvRecipeTitle;
      TextView tvRecipeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeTitle == null) {
        break missingId;
      }

      return new EgRowRecipeHomeBinding((ConstraintLayout) rootView, ivRecipe, ivSaveRecipe,
          recipeCardView, recipeTile, shadowView, tvRecipeTitle);
    }
    // If shadowView is missing, the three earlier lookups and the recipeTile cast succeed and id
    // is left at R.id.shadowView. The message names that resource, and tvRecipeTitle is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
