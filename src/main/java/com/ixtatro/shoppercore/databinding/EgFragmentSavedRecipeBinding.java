/*
 * Holds typed references to the views of the eg_fragment_saved_recipe layout and offers static
 * entry points that either inflate that layout or attach to a view already inflated from it. The
 * class is abstract, so every entry point ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which pick the concrete subclass from the layout id. The non-deprecated
 * overloads pass a null component to the deprecated ones, which do the work. The view fields are
 * final and set once in the constructor.
 */
package com.ixtatro.shoppercore.databinding;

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

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.recipe.view.RecipeRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class EgFragmentSavedRecipeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EgLayoutEmptySavedRecipesBinding noRecipeLayout;

  @NonNull
  public final RecipeRecyclerView recipeRecyclerView;

  @NonNull
  public final CoordinatorLayout recipesContainer;

  @NonNull
  public final RecyclerView recyclerViewCategory;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view arguments arrive in the order the
   * subclass pulls them from its mapped array.
   */
  public EgFragmentSavedRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, EgLayoutEmptySavedRecipesBinding noRecipeLayout,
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
  public static EgFragmentSavedRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned default component is discarded, and the delegate call below passes null as the
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static EgFragmentSavedRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static EgFragmentSavedRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; with a null root it is
    // inflated with no parent.
    return ViewDataBinding.<EgFragmentSavedRecipeBinding>inflateInternal(inflater, R.layout.eg_fragment_saved_recipe, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EgFragmentSavedRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EgFragmentSavedRecipeBinding>inflateInternal(inflater, R.layout.eg_fragment_saved_recipe, null, false, component);
  }

  public static EgFragmentSavedRecipeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static EgFragmentSavedRecipeBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.eg_fragment_saved_recipe, so view should be the root of a
    // tree inflated from that layout.
    return (EgFragmentSavedRecipeBinding)bind(component, view, R.layout.eg_fragment_saved_recipe);
  }
}
