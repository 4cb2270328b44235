/*
 * Declares typed, final handles for the views of the AI shopping list product recommendation
 * layout, along with static methods that inflate that layout or bind an existing view to it. Each
 * overload without a component argument forwards to its component-taking counterpart, using
 * DataBindingUtil's default component. Those counterparts pass the layout resource to
 * ViewDataBinding, which produces the concrete binding, and that binding fills these fields
 * through the constructor.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;

/**
 * Every field is assigned exactly once, in the constructor, by the subclass that has already found
 * and cast the views.
 */
public abstract class EgFragmentAiShoppingListProductRecommendationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView ivbBackButton;

  @NonNull
  public final RecyclerView rvProductRecommendation;

  @NonNull
  public final View titleSeparator;

  @NonNull
  public final TextView tvAvailableCart;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The view arguments
   * arrive already located, so this constructor only stores them.
   */
  public EgFragmentAiShoppingListProductRecommendationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout clBody, ConstraintLayout clToolbar,
      ImageView ivbBackButton, RecyclerView rvProductRecommendation, View titleSeparator,
      TextView tvAvailableCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBody = clBody;
    this.clToolbar = clToolbar;
    this.ivbBackButton = ivbBackButton;
    this.rvProductRecommendation = rvProductRecommendation;
    this.titleSeparator = titleSeparator;
    this.tvAvailableCart = tvAvailableCart;
  }

  /**
   * root supplies layout parameters for the inflated view, and when attachToRoot is true the view
   * is also added to root.
   */
  @NonNull
  public static EgFragmentAiShoppingListProductRecommendationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EgFragmentAiShoppingListProductRecommendationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated instead of inflating a new one.
   */
  public static EgFragmentAiShoppingListProductRecommendationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EgFragmentAiShoppingListProductRecommendationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil, which returns the binding class
    // registered for this layout id.
    return ViewDataBinding.<EgFragmentAiShoppingListProductRecommendationBinding>inflateInternal(inflater, R.layout.eg_fragment_ai_shopping_list_product_recommendation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EgFragmentAiShoppingListProductRecommendationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null root and false inflates the view with no parent and no parent layout
    // parameters.
    return ViewDataBinding.<EgFragmentAiShoppingListProductRecommendationBinding>inflateInternal(inflater, R.layout.eg_fragment_ai_shopping_list_product_recommendation, null, false, component);
  }

  @Deprecated
  public static EgFragmentAiShoppingListProductRecommendationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (EgFragmentAiShoppingListProductRecommendationBinding)bind(component, view, R.layout.eg_fragment_ai_shopping_list_product_recommendation);
  }
}
