/*
 * Defines the data-binding contract for the row_recipe layout. It exposes the layout's RecipeView
 * and a bindable RecipeInfo variable whose setter subclasses must supply. The static inflate and
 * bind methods are entry points into the data binding library: each inflates or binds
 * R.layout.row_recipe and returns the matching concrete binding. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrivik.shopper.R;
import com.velrivik.shopper.model.recipe.RecipeInfo;
import com.velrivik.shopper.ui.recipe.view.RecipeView;

public abstract class RowRecipeBinding extends ViewDataBinding {
  @NonNull
  public final RecipeView recipeView;

  /**
   * Holds the last recipe given to setRecipe. It is null until a recipe is set, and getRecipe
   * returns it unchanged.
   */
  @Bindable
  protected RecipeInfo mRecipe;

  protected RowRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecipeView recipeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recipeView = recipeView;
  }

  /**
   * Implementations store the recipe and schedule a rebind, so the view is updated on the next
   * binding pass rather than immediately.
   */
  public abstract void setRecipe(@Nullable RecipeInfo recipe);

  @Nullable
  public RecipeInfo getRecipe() {
    return mRecipe;
  }

  @NonNull
  public static RowRecipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the component-taking overload with the library's default component, so both
    // paths inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRecipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates row_recipe and returns the binding the library creates for that
    // layout id. Its generic type parameter supplies the RowRecipeBinding return type.
    return ViewDataBinding.<RowRecipeBinding>inflateInternal(inflater, R.layout.row_recipe, root, attachToRoot, component);
  }

  @NonNull
  public static RowRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned binding's root is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowRecipeBinding>inflateInternal(inflater, R.layout.row_recipe, null, false, component);
  }

  public static RowRecipeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRecipeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class for row_recipe and constructs it around the given
    // view. The cast holds only when the view was inflated from that layout.
    return (RowRecipeBinding)bind(component, view, R.layout.row_recipe);
  }
}
