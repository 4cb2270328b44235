/*
 * Declares the typed handle for the recipe detail screen layout. It holds one final reference per
 * view and three bindable slots: the RecipeDetail model, the ingredient adapter and the step
 * adapter. A subclass supplies the setters, which store a value and schedule the views to refresh.
 * The getters here only read back the stored slot. Callers get an instance from the static inflate
 * or bind factories, which all end in the data binding library's inflateInternal or bind calls for
 * R.layout.eg_fragment_recipe_detail, and then assign the variables through the setters.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.model.recipe.detail.RecipeDetail;
import com.ixtatro.shoppercore.ui.adapter.IngredientAdapter;
import com.ixtatro.shoppercore.ui.adapter.StepAdapter;
import com.ixtatro.shoppercore.utils.AspectRatioImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.rd.PageIndicatorView;

public abstract class EgFragmentRecipeDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView btnAddAll;

  @NonNull
  public final TextView btnOpenBasket;

  @NonNull
  public final FrameLayout btnOpenBasketContainer;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatButton btnShare;

  @NonNull
  public final View ingredientsSeparator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundedImageView ivChef;

  @NonNull
  public final AspectRatioImageView ivRecipe;

  @NonNull
  public final LinearLayout layoutAddToBasket;

  @NonNull
  public final LinearLayout llRecipeValues;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final View recipeNameSeparator;

  @NonNull
  public final View recipeValuesSeparator;

  @NonNull
  public final RecyclerView recyclerViewIngredients;

  @NonNull
  public final RecyclerView recyclerViewSteps;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvHowTo;

  @NonNull
  public final TextView tvIngredientCount;

  @NonNull
  public final TextView tvIngredientTitle;

  @NonNull
  public final TextView tvPrepTime;

  @NonNull
  public final TextView tvRecipeDescription;

  @NonNull
  public final TextView tvRecipeTitle;

  @NonNull
  public final TextView tvServing;

  @NonNull
  public final TextView tvTotalItems;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Holds the last adapter given to setRecipeIngredientsAdapter and is null until one is set; the
   * subclass reports changes to it under BR.recipeIngredientsAdapter.
   */
  @Bindable
  protected IngredientAdapter mRecipeIngredientsAdapter;

  /**
   * Holds the recipe shown on screen; null until set, and a null recipe blanks the bound texts on
   * the next pass.
   */
  @Bindable
  protected RecipeDetail mRecipeDetails;

  /**
   * Holds the last adapter given to setRecipeStepsAdapter and is null until one is set.
   */
  @Bindable
  protected StepAdapter mRecipeStepsAdapter;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The views are
   * stored exactly as passed, and several parameters share a type, so a caller that swaps two
   * TextViews still compiles but wires the wrong view.
   */
  public EgFragmentRecipeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView btnAddAll, TextView btnOpenBasket,
      FrameLayout btnOpenBasketContainer, AppCompatButton btnSave, AppCompatButton btnShare,
      View ingredientsSeparator, ImageView ivBack, RoundedImageView ivChef,
      AspectRatioImageView ivRecipe, LinearLayout layoutAddToBasket, LinearLayout llRecipeValues,
      PageIndicatorView pageIndicatorView, ConstraintLayout parentLayout,
      View recipeNameSeparator, View recipeValuesSeparator, RecyclerView recyclerViewIngredients,
      RecyclerView recyclerViewSteps, Toolbar toolbar, TextView tvCategory, TextView tvHowTo,
      TextView tvIngredientCount, TextView tvIngredientTitle, TextView tvPrepTime,
      TextView tvRecipeDescription, TextView tvRecipeTitle, TextView tvServing,
      TextView tvTotalItems, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnAddAll = btnAddAll;
    this.btnOpenBasket = btnOpenBasket;
    this.btnOpenBasketContainer = btnOpenBasketContainer;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.ingredientsSeparator = ingredientsSeparator;
    this.ivBack = ivBack;
    this.ivChef = ivChef;
    this.ivRecipe = ivRecipe;
    this.layoutAddToBasket = layoutAddToBasket;
    this.llRecipeValues = llRecipeValues;
    this.pageIndicatorView = pageIndicatorView;
    this.parentLayout = parentLayout;
    this.recipeNameSeparator = recipeNameSeparator;
    this.recipeValuesSeparator = recipeValuesSeparator;
    this.recyclerViewIngredients = recyclerViewIngredients;
    this.recyclerViewSteps = recyclerViewSteps;
    this.toolbar = toolbar;
    this.tvCategory = tvCategory;
    this.tvHowTo = tvHowTo;
    this.tvIngredientCount = tvIngredientCount;
    this.tvIngredientTitle = tvIngredientTitle;
    this.tvPrepTime = tvPrepTime;
    this.tvRecipeDescription = tvRecipeDescription;
    this.tvRecipeTitle = tvRecipeTitle;
    this.tvServing = tvServing;
    this.tvTotalItems = tvTotalItems;
    this.viewPager = viewPager;
  }

  /**
   * Implementations must store the adapter and schedule a rebind; null is accepted and is handed
   * on to the RecyclerView as is.
   */
  public abstract void setRecipeIngredientsAdapter(@Nullable IngredientAdapter recipeIngredientsAdapter);

  /**
   * Returns the stored slot directly, so it already reflects a new value before the scheduled
   * rebind has run.
   */
  @Nullable
  public IngredientAdapter getRecipeIngredientsAdapter() {
    return mRecipeIngredientsAdapter;
  }

  /**
   * Implementations store the recipe and mark every recipe-driven view for refresh.
   */
  public abstract void setRecipeDetails(@Nullable RecipeDetail recipeDetails);

  @Nullable
  public RecipeDetail getRecipeDetails() {
    return mRecipeDetails;
  }

  /**
   * Implementations store the adapter and schedule a rebind of the steps list only.
   */
  public abstract void setRecipeStepsAdapter(@Nullable StepAdapter recipeStepsAdapter);

  @Nullable
  public StepAdapter getRecipeStepsAdapter() {
    return mRecipeStepsAdapter;
  }

  /**
   * Delegates with a null component; when attachToRoot is true the inflated tree is added to root.
   */
  @NonNull
  public static EgFragmentRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The two-argument call resolves to the Object overload, so the layout is inflated with no
   * parent and is not attached.
   */
  @NonNull
  public static EgFragmentRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Wraps a view already inflated from this layout, delegating with a null component.
   */
  @NonNull
  public static EgFragmentRecipeDetailBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Accepts an explicit component, and every other inflate overload funnels into this method or
   * the Object variant below.
   */
  @Deprecated
  @NonNull
  public static EgFragmentRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EgFragmentRecipeDetailBinding>inflateInternal(inflater, R.layout.eg_fragment_recipe_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, using the given component.
   */
  @Deprecated
  @NonNull
  public static EgFragmentRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EgFragmentRecipeDetailBinding>inflateInternal(inflater, R.layout.eg_fragment_recipe_detail, null, false, component);
  }

  /**
   * The base bind returns a general binding, hence the cast; the view must come from
   * R.layout.eg_fragment_recipe_detail.
   */
  @Deprecated
  @NonNull
  public static EgFragmentRecipeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (EgFragmentRecipeDetailBinding)bind(component, view, R.layout.eg_fragment_recipe_detail);
  }
}
