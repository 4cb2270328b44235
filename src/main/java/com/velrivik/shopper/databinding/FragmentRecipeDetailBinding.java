/*
 * Holds the views of the recipe-detail screen and three bindable inputs, a RecipeDetail plus an
 * ingredient adapter and a step adapter, for a fragment that inflates or attaches to
 * R.layout.fragment_recipe_detail. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that same layout id, so the subclass built by the
 * library receives the resolved views and stores them once in the constructor. The getters only
 * read the protected m-fields. Storing a new input and scheduling a view refresh are left to the
 * abstract setters, which the implementation class defines.
 */
package com.velrivik.shopper.databinding;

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

import com.velrivik.shopper.R;
import com.velrivik.shopper.model.recipe.detail.RecipeDetail;
import com.velrivik.shopper.ui.adapter.IngredientAdapter;
import com.velrivik.shopper.ui.adapter.StepAdapter;
import com.ixtatro.shoppercore.utils.AspectRatioImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.rd.PageIndicatorView;

/**
 * Abstract so each inflate or bind path returns the concrete implementation; the public final view
 * fields are set once in the constructor and cannot be reassigned afterwards.
 */
public abstract class FragmentRecipeDetailBinding extends ViewDataBinding {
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
   * Backing field for the ingredients list adapter, protected so the implementation's setter can
   * write it; it stays null until a setter runs.
   */
  @Bindable
  protected IngredientAdapter mRecipeIngredientsAdapter;

  /**
   * Backing field for the recipe whose values fill the images, title, description and counts; null
   * is accepted and leads to empty texts and zero counts in the implementation.
   */
  @Bindable
  protected RecipeDetail mRecipeDetails;

  /**
   * Backing field for the adapter of the steps list, read by the implementation when it rebinds.
   */
  @Bindable
  protected StepAdapter mRecipeStepsAdapter;

  /**
   * Receives views that the implementation has already looked up and cast; _localFieldCount tells
   * the parent how many observable fields to track, and the implementation passes 0.
   */
  protected FragmentRecipeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView btnAddAll, TextView btnOpenBasket,
      FrameLayout btnOpenBasketContainer, AppCompatButton btnSave, AppCompatButton btnShare,
      View ingredientsSeparator, ImageView ivBack, RoundedImageView ivChef,
      AspectRatioImageView ivRecipe, LinearLayout layoutAddToBasket, LinearLayout llRecipeValues,
      PageIndicatorView pageIndicatorView, ConstraintLayout parentLayout, View recipeNameSeparator,
      View recipeValuesSeparator, RecyclerView recyclerViewIngredients,
      RecyclerView recyclerViewSteps, Toolbar toolbar, TextView tvCategory, TextView tvHowTo,
      TextView tvIngredientCount, TextView tvIngredientTitle, TextView tvPrepTime,
      TextView tvRecipeDescription, TextView tvRecipeTitle, TextView tvServing, TextView tvTotalItems,
      ViewPager viewPager) {
    // The parent must be initialised before the views are stored because it keeps the root and
    // component that later rebinds depend on.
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
   * Implementations store the adapter, mark it dirty and request a rebind, so the RecyclerView
   * receives it on the next binding pass rather than immediately.
   */
  public abstract void setRecipeIngredientsAdapter(@Nullable IngredientAdapter recipeIngredientsAdapter);

  @Nullable
  public IngredientAdapter getRecipeIngredientsAdapter() {
    return mRecipeIngredientsAdapter;
  }

  /**
   * The same store, mark and rebind pattern applies; the displayed texts change only when the
   * pending bindings run.
   */
  public abstract void setRecipeDetails(@Nullable RecipeDetail recipeDetails);

  @Nullable
  public RecipeDetail getRecipeDetails() {
    return mRecipeDetails;
  }

  public abstract void setRecipeStepsAdapter(@Nullable StepAdapter recipeStepsAdapter);

  @Nullable
  public StepAdapter getRecipeStepsAdapter() {
    return mRecipeStepsAdapter;
  }

  /**
   * Inflates with the default DataBindingComponent by delegating to the four-argument overload.
   */
  @NonNull
  public static FragmentRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; passes a caller-chosen component to inflateInternal, which inflates the
   * layout and returns the binding registered for it.
   */
  @NonNull
  @Deprecated
  public static FragmentRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentRecipeDetailBinding>inflateInternal(inflater, R.layout.fragment_recipe_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the returned root is detached and has no layout params from a
   * container.
   */
  @NonNull
  public static FragmentRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant of the parentless inflate; it fixes root to null and attachToRoot to false.
   */
  @NonNull
  @Deprecated
  public static FragmentRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentRecipeDetailBinding>inflateInternal(inflater, R.layout.fragment_recipe_detail, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static FragmentRecipeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecipeDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast depends on the layout id resolving to this binding type.
    return (FragmentRecipeDetailBinding)bind(bindingComponent, view, R.layout.fragment_recipe_detail);
  }
}
