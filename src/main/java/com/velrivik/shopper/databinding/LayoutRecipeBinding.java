/*
 * Recipe tile binding built on ViewDataBinding instead of ViewBinding. It holds six views and a
 * bindable RecipeInfo, and leaves setRecipe abstract, so only a subclass can store and apply a
 * recipe. Every inflate and bind overload ends in ViewDataBinding with R.layout.layout_recipe. The
 * non-deprecated ones pass DataBindingUtil.getDefaultComponent() as the component. Views arrive
 * already resolved through the protected constructor rather than through id lookups in this class.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrivik.shopper.R;
import com.velrivik.shopper.model.recipe.RecipeInfo;

public abstract class LayoutRecipeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRecipe;

  @NonNull
  public final ImageView ivSaveRecipe;

  @NonNull
  public final ConstraintLayout recipeTile;

  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView tvChefName;

  @NonNull
  public final TextView tvRecipeTitle;

  /**
   * Read by getRecipe; it stays null until something assigns it, so getRecipe may return null.
   */
  @Bindable
  protected RecipeInfo mRecipe;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The view
   * arguments are stored as given, without the per-id checks the ViewBinding classes perform.
   */
  protected LayoutRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRecipe, ImageView ivSaveRecipe, ConstraintLayout recipeTile, View shadowView,
      TextView tvChefName, TextView tvRecipeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecipe = ivRecipe;
    this.ivSaveRecipe = ivSaveRecipe;
    this.recipeTile = recipeTile;
    this.shadowView = shadowView;
    this.tvChefName = tvChefName;
    this.tvRecipeTitle = tvRecipeTitle;
  }

  public abstract void setRecipe(@Nullable RecipeInfo recipe);

  @Nullable
  public RecipeInfo getRecipe() {
    return mRecipe;
  }

  @NonNull
  public static LayoutRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type of inflateInternal to this class.
    return ViewDataBinding.<LayoutRecipeBinding>inflateInternal(inflater, R.layout.layout_recipe, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is neither given parent layout params nor
    // attached.
    return ViewDataBinding.<LayoutRecipeBinding>inflateInternal(inflater, R.layout.layout_recipe, null, false, component);
  }

  @Nullable
  public static LayoutRecipeBinding bind(@NonNull View view) {
    // The result is annotated @Nullable, so callers should check it before use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Nullable
  @Deprecated
  public static LayoutRecipeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's bind for layout_recipe. The cast throws
    // ClassCastException if that call yields a binding of another class.
    return (LayoutRecipeBinding)bind(component, view, R.layout.layout_recipe);
  }
}
