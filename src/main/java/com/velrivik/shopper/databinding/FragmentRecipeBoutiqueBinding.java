/*
 * Declares typed view fields for the recipe boutique layout under the data binding framework, with
 * static factories that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_recipe_boutique, and every bind overload
 * ends in ViewDataBinding.bind with that layout. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The class is abstract. The
 * FragmentRecipeBoutiqueBindingImpl subclass supplies the views through the protected constructor.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.ui.recipe.view.ChefsRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentRecipeBoutiqueBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ChefsRecyclerView chefRecyclerView;

  @NonNull
  public final TextView chefTitleTextView;

  @NonNull
  public final EditText etSearchRecipe;

  @NonNull
  public final FragmentContainerView recipeFragmentContainer;

  @NonNull
  public final TextView recipeTitleTextView;

  @NonNull
  public final CoordinatorLayout recipesContainer;

  @NonNull
  public final RecyclerView recyclerViewCategory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarCollapsingLayout;

  @NonNull
  public final TextView tvNoRecipeFound;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding. The view arguments are
   * stored exactly as given, with no checks, so the subclass must pass the right view in each
   * slot.
   */
  protected FragmentRecipeBoutiqueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ChefsRecyclerView chefRecyclerView,
      TextView chefTitleTextView, EditText etSearchRecipe,
      FragmentContainerView recipeFragmentContainer, TextView recipeTitleTextView,
      CoordinatorLayout recipesContainer, RecyclerView recyclerViewCategory, Toolbar toolbar,
      LinearLayout toolbarCollapsingLayout, TextView tvNoRecipeFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.chefRecyclerView = chefRecyclerView;
    this.chefTitleTextView = chefTitleTextView;
    this.etSearchRecipe = etSearchRecipe;
    this.recipeFragmentContainer = recipeFragmentContainer;
    this.recipeTitleTextView = recipeTitleTextView;
    this.recipesContainer = recipesContainer;
    this.recyclerViewCategory = recyclerViewCategory;
    this.toolbar = toolbar;
    this.toolbarCollapsingLayout = toolbarCollapsingLayout;
    this.tvNoRecipeFound = tvNoRecipeFound;
  }

  @NonNull
  public static FragmentRecipeBoutiqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so the four-argument overload stays the single path to
    // inflateInternal for parent-aware inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecipeBoutiqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding. When attachToRoot is false and a
    // parent is given, the parent only supplies layout parameters.
    return ViewDataBinding.<FragmentRecipeBoutiqueBinding>inflateInternal(inflater, R.layout.fragment_recipe_boutique, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecipeBoutiqueBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant. It routes through the two-argument overload, which inflates with a null
    // root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecipeBoutiqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecipeBoutiqueBinding>inflateInternal(inflater, R.layout.fragment_recipe_boutique, null, false, component);
  }

  /**
   * For a view already inflated from fragment_recipe_boutique. It uses the default component, as
   * the inflate overloads do.
   */
  public static FragmentRecipeBoutiqueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecipeBoutiqueBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given the layout id so it builds the binding for this layout. Its
    // result is typed as the general ViewDataBinding, hence the cast.
    return (FragmentRecipeBoutiqueBinding)bind(component, view, R.layout.fragment_recipe_boutique);
  }
}
