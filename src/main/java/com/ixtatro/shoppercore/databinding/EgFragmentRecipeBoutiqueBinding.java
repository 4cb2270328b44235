/*
 * Holds typed, final references to the views of the eg_fragment_recipe_boutique layout and offers
 * static factories that inflate or bind that layout. The views include a search field, a category
 * list, a chef list and a fragment container. Each factory ends in ViewDataBinding.inflateInternal
 * or the inherited bind with R.layout.eg_fragment_recipe_boutique, and the runtime builds a
 * concrete subclass whose constructor fills the fields in parameter order. The overloads without a
 * component pass null to the deprecated ones that take it.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.recipe.view.ChefsRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract: a subclass finds the views, and this class only stores them and exposes the factories.
 */
public abstract class EgFragmentRecipeBoutiqueBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, like every view field here, so the binding keeps the
   * same view objects for its whole life.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ChefsRecyclerView chefRecyclerView;

  @NonNull
  public final TextView chefTitleTextView;

  @NonNull
  public final EditText etSearchRecipe;

  @NonNull
  public final LinearLayout llSearchAndCategories;

  @NonNull
  public final FragmentContainerView recipeFragmentContainer;

  @NonNull
  public final TextView recipeTitleTextView;

  @NonNull
  public final CoordinatorLayout recipesContainer;

  @NonNull
  public final RecyclerView recyclerViewCategory;

  @NonNull
  public final LinearLayout toolbarCollapsingLayout;

  @NonNull
  public final TextView tvNoRecipeFound;

  /**
   * Views are positional, and several share a type. Passing chefTitleTextView and
   * recipeTitleTextView in swapped order, for example, still compiles but wires each title to the
   * wrong field.
   */
  public EgFragmentRecipeBoutiqueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ChefsRecyclerView chefRecyclerView,
      TextView chefTitleTextView, EditText etSearchRecipe, LinearLayout llSearchAndCategories,
      FragmentContainerView recipeFragmentContainer, TextView recipeTitleTextView,
      CoordinatorLayout recipesContainer, RecyclerView recyclerViewCategory,
      LinearLayout toolbarCollapsingLayout, TextView tvNoRecipeFound) {
    // The superclass is set up with the component, root and local field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.chefRecyclerView = chefRecyclerView;
    this.chefTitleTextView = chefTitleTextView;
    this.etSearchRecipe = etSearchRecipe;
    this.llSearchAndCategories = llSearchAndCategories;
    this.recipeFragmentContainer = recipeFragmentContainer;
    this.recipeTitleTextView = recipeTitleTextView;
    this.recipesContainer = recipesContainer;
    this.recyclerViewCategory = recyclerViewCategory;
    this.toolbarCollapsingLayout = toolbarCollapsingLayout;
    this.tvNoRecipeFound = tvNoRecipeFound;
  }

  /**
   * Passes a null component. root gives layout parameters and becomes the parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static EgFragmentRecipeBoutiqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates detached, with no parent; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static EgFragmentRecipeBoutiqueBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Wraps a view already inflated from eg_fragment_recipe_boutique instead of inflating a new one,
   * passing a null component.
   */
  @NonNull
  public static EgFragmentRecipeBoutiqueBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static EgFragmentRecipeBoutiqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the layout named by this id and returns its binding, typed as this
    // class.
    return ViewDataBinding.<EgFragmentRecipeBoutiqueBinding>inflateInternal(inflater, R.layout.eg_fragment_recipe_boutique, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EgFragmentRecipeBoutiqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<EgFragmentRecipeBoutiqueBinding>inflateInternal(inflater, R.layout.eg_fragment_recipe_boutique, null, false, component);
  }

  @Deprecated
  @NonNull
  public static EgFragmentRecipeBoutiqueBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding, hence the cast.
    return (EgFragmentRecipeBoutiqueBinding)bind(component, view, R.layout.eg_fragment_recipe_boutique);
  }
}
