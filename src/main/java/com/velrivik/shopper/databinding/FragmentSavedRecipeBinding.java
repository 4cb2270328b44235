/*
 * Holds typed references to the views of the fragment_saved_recipe layout for data binding, with
 * static factories that either inflate that layout or bind a view that is already inflated. The
 * constructor only stores the views it is given, and the subclass that calls it decides which view
 * goes into which field. Each overload without a component argument fills in DataBindingUtil's
 * default component and delegates to the deprecated overload that takes one, and that overload
 * hands the layout id to ViewDataBinding.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.ui.recipe.view.RecipeRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentSavedRecipeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This is a nested binding for an included layout, not a plain view, so the views inside it are
   * reached through this object.
   */
  @NonNull
  public final LayoutEmptySavedRecipesBinding noRecipeLayout;

  @NonNull
  public final RecipeRecyclerView recipeRecyclerView;

  @NonNull
  public final CoordinatorLayout recipesContainer;

  @NonNull
  public final RecyclerView recyclerViewCategory;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and every view argument is stored exactly
   * as passed.
   */
  protected FragmentSavedRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LayoutEmptySavedRecipesBinding noRecipeLayout,
      RecipeRecyclerView recipeRecyclerView, CoordinatorLayout recipesContainer,
      RecyclerView recyclerViewCategory, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.noRecipeLayout = noRecipeLayout;
    this.recipeRecyclerView = recipeRecyclerView;
    this.recipesContainer = recipesContainer;
    this.recyclerViewCategory = recyclerViewCategory;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentSavedRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_saved_recipe and returns the binding created for
    // it, typed by the generic argument.
    return ViewDataBinding.<FragmentSavedRecipeBinding>inflateInternal(inflater, R.layout.fragment_saved_recipe, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSavedRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToParent is false, so the returned root is detached and the
    // caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<FragmentSavedRecipeBinding>inflateInternal(inflater, R.layout.fragment_saved_recipe, null, false, component);
  }

  @NonNull
  public static FragmentSavedRecipeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedRecipeBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind finds or creates the binding for this view and layout id, and the cast
    // assumes the view came from fragment_saved_recipe.
    return (FragmentSavedRecipeBinding)bind(component, view, R.layout.fragment_saved_recipe);
  }
}
