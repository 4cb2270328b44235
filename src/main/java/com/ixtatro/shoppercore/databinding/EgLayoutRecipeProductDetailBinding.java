/*
 * Declares the typed binding for the eg_layout_recipe_product_detail layout. It exposes its card,
 * two images, root tile and title, and holds a bindable RecipeInfo. Subclasses implement setRecipe
 * to store the value and schedule a rebind. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with this layout id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.model.recipe.RecipeInfo;

public abstract class EgLayoutRecipeProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ImageView ivRecipe;

  @NonNull
  public final ImageView ivSaveRecipe;

  @NonNull
  public final ConstraintLayout recipeTile;

  @NonNull
  public final TextView tvRecipeTitle;

  /**
   * Written only by the subclass's setRecipe and read during executeBindings. It is null until a
   * recipe is set.
   */
  @Bindable
  protected RecipeInfo mRecipe;

  public EgLayoutRecipeProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView imageCard, ImageView ivRecipe, ImageView ivSaveRecipe,
      ConstraintLayout recipeTile, TextView tvRecipeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCard = imageCard;
    this.ivRecipe = ivRecipe;
    this.ivSaveRecipe = ivSaveRecipe;
    this.recipeTile = recipeTile;
    this.tvRecipeTitle = tvRecipeTitle;
  }

  /**
   * Implementations must also mark the binding dirty. If they only assigned mRecipe, the views
   * would keep their old values.
   */
  public abstract void setRecipe(@Nullable RecipeInfo recipe);

  @Nullable
  public RecipeInfo getRecipe() {
    // Returns the last value passed to setRecipe, which may be null.
    return mRecipe;
  }

  @NonNull
  public static EgLayoutRecipeProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Its return value is ignored. The call chain ends with a null component, so the runtime
    // default is used.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static EgLayoutRecipeProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      Object _bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // hierarchy.
    return (EgLayoutRecipeProductDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.eg_layout_recipe_product_detail, null, false, _bindingComponent);
  }

  @NonNull
  public static EgLayoutRecipeProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static EgLayoutRecipeProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    // When attachToRoot is true, the inflated root is added to root during inflation.
    return (EgLayoutRecipeProductDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.eg_layout_recipe_product_detail, root, attachToRoot, _bindingComponent);
  }

  public static EgLayoutRecipeProductDetailBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static EgLayoutRecipeProductDetailBinding bind(@NonNull View view, Object _bindingComponent
      ) {
    // The layout id lets the runtime check the view and return the matching implementation.
    return (EgLayoutRecipeProductDetailBinding)bind(_bindingComponent, view, R.layout.eg_layout_recipe_product_detail);
  }
}
