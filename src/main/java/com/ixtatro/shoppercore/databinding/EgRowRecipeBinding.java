/*
 * Declares the data-binding contract for the eg_row_recipe layout: a RecipeView reference plus a
 * bindable recipe variable whose setter is left abstract. Every static inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with this layout id. Callers then supply data
 * through setRecipe.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.model.recipe.RecipeInfo;
import com.ixtatro.shoppercore.ui.recipe.view.RecipeView;

public abstract class EgRowRecipeBinding extends ViewDataBinding {
  @NonNull
  public final RecipeView recipeView;

  /**
   * Read by getRecipe and written by the setRecipe in EgRowRecipeBindingImpl, which also marks the
   * binding dirty and requests a rebind.
   */
  @Bindable
  protected RecipeInfo mRecipe;

  public EgRowRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecipeView recipeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recipeView = recipeView;
  }

  public RecipeInfo getRecipe() {
    return mRecipe;
  }

  public abstract void setRecipe(@Nullable RecipeInfo recipe);

  @NonNull
  public static EgRowRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static EgRowRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The deprecated overloads accept an explicit binding component. The other overloads reach them
   * with null.
   */
  @Deprecated
  @NonNull
  public static EgRowRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EgRowRecipeBinding>inflateInternal(inflater, R.layout.eg_row_recipe, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EgRowRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EgRowRecipeBinding>inflateInternal(inflater, R.layout.eg_row_recipe, null, false, component);
  }

  @NonNull
  public static EgRowRecipeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static EgRowRecipeBinding bind(@NonNull View view, @Nullable Object component) {
    // This is ViewDataBinding's static bind, taking the component, the view and the layout id. Its
    // result is cast to this type.
    return (EgRowRecipeBinding)bind(component, view, R.layout.eg_row_recipe);
  }
}
