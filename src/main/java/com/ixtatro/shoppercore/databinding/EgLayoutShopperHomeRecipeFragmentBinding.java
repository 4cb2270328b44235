/*
 * Declares the typed data-binding entry point for the recipe home fragment layout, holding six
 * views. rvChef and rvRecipes are typed as the project's ChefsRecyclerView and RecipeRecyclerView.
 * The static inflate and bind methods go through ViewDataBinding, which builds the concrete
 * binding for this layout id, and the result is cast to this type.
 * EgLayoutShopperHomeRecipeFragmentBindingImpl is the subclass that fills the fields from the
 * inflated tree. The non-deprecated overloads delegate to deprecated ones with a null component.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.recipe.view.ChefsRecyclerView;
import com.ixtatro.shoppercore.ui.recipe.view.RecipeRecyclerView;

public abstract class EgLayoutShopperHomeRecipeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView chefTitleTextView;

  @NonNull
  public final LinearLayout recipeRoot;

  @NonNull
  public final TextView recipeTitleTextView;

  @NonNull
  public final ChefsRecyclerView rvChef;

  @NonNull
  public final RecyclerView rvRecipeCategory;

  @NonNull
  public final RecipeRecyclerView rvRecipes;

  /**
   * Receives views already located by a subclass; _localFieldCount is passed on to
   * ViewDataBinding, and the Impl subclass passes 0.
   */
  public EgLayoutShopperHomeRecipeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chefTitleTextView, LinearLayout recipeRoot,
      TextView recipeTitleTextView, ChefsRecyclerView rvChef, RecyclerView rvRecipeCategory,
      RecipeRecyclerView rvRecipes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chefTitleTextView = chefTitleTextView;
    this.recipeRoot = recipeRoot;
    this.recipeTitleTextView = recipeTitleTextView;
    this.rvChef = rvChef;
    this.rvRecipeCategory = rvRecipeCategory;
    this.rvRecipes = rvRecipes;
  }

  @NonNull
  public static EgLayoutShopperHomeRecipeFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component, which routes to inflateInternal with no root and no attachment.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static EgLayoutShopperHomeRecipeFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding; the cast gives callers the
    // typed fields.
    return (EgLayoutShopperHomeRecipeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.eg_layout_shopper_home_recipe_fragment, null, false, component);
  }

  @NonNull
  public static EgLayoutShopperHomeRecipeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Keeps the caller's root and attach flag and adds a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static EgLayoutShopperHomeRecipeFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Unlike the parent-less overload, this one passes root and attachToRoot through, so a given
    // root supplies layout params and may receive the view.
    return (EgLayoutShopperHomeRecipeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.eg_layout_shopper_home_recipe_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EgLayoutShopperHomeRecipeFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Used for a view that is already inflated, with a null component.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static EgLayoutShopperHomeRecipeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the given view.
    return (EgLayoutShopperHomeRecipeFragmentBinding)bind(component, view, R.layout.eg_layout_shopper_home_recipe_fragment);
  }
}
