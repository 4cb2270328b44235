/*
 * Holds the twenty views of the main AI shopping list fragment as public final fields for a
 * subclass to fill. Static factories create instances in two ways: the inflate variants build a
 * new tree through ViewDataBinding.inflateInternal with this fragment's layout, and the bind
 * variants wrap a view that already exists. The non-deprecated overloads only forward to the
 * deprecated ones, passing DataBindingUtil's default component. No state is kept beyond the fields
 * set once in the constructor.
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

import com.airbnb.lottie.LottieAnimationView;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.common.AnimatedGradientBorderView;

public abstract class EgFragmentMainAiShoppingListBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedGradientBorderView animatedButton;

  @NonNull
  public final ConstraintLayout btnCreateNewList;

  @NonNull
  public final TextView btnViewAll;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ConstraintLayout clCreateList;

  @NonNull
  public final ConstraintLayout clEmptyList;

  @NonNull
  public final ConstraintLayout clMyList;

  @NonNull
  public final ConstraintLayout clViewAll;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEmptyImage;

  /**
   * Holds a LottieAnimationView rather than a plain ImageView.
   */
  @NonNull
  public final LottieAnimationView ivStars;

  @NonNull
  public final RecyclerView rvMyLists;

  @NonNull
  public final RecyclerView rvRecommended;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View titleSeparator;

  @NonNull
  public final TextView tvCreateListInfo;

  @NonNull
  public final TextView tvCreateNewList;

  @NonNull
  public final TextView tvEmptyList;

  @NonNull
  public final TextView tvMyLists;

  @NonNull
  public final TextView tvRecommendedLists;

  @NonNull
  public final TextView tvSmartShopping;

  /**
   * Parameters run in alphabetical field order. Six ConstraintLayouts and seven TextViews share
   * their types, so a caller that swaps two of them still compiles but wires the wrong view to a
   * field.
   */
  public EgFragmentMainAiShoppingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AnimatedGradientBorderView animatedButton,
      ConstraintLayout btnCreateNewList, TextView btnViewAll, ConstraintLayout clBody,
      ConstraintLayout clCreateList, ConstraintLayout clEmptyList, ConstraintLayout clMyList,
      ConstraintLayout clViewAll, ImageView ivClose, ImageView ivEmptyImage,
      LottieAnimationView ivStars, RecyclerView rvMyLists, RecyclerView rvRecommended,
      View titleSeparator, TextView tvCreateListInfo, TextView tvCreateNewList, TextView tvEmptyList,
      TextView tvMyLists, TextView tvRecommendedLists, TextView tvSmartShopping) {
    // The local field count tells the base class how many observable fields to track; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedButton = animatedButton;
    this.btnCreateNewList = btnCreateNewList;
    this.btnViewAll = btnViewAll;
    this.clBody = clBody;
    this.clCreateList = clCreateList;
    this.clEmptyList = clEmptyList;
    this.clMyList = clMyList;
    this.clViewAll = clViewAll;
    this.ivClose = ivClose;
    this.ivEmptyImage = ivEmptyImage;
    this.ivStars = ivStars;
    this.rvMyLists = rvMyLists;
    this.rvRecommended = rvRecommended;
    this.titleSeparator = titleSeparator;
    this.tvCreateListInfo = tvCreateListInfo;
    this.tvCreateNewList = tvCreateNewList;
    this.tvEmptyList = tvEmptyList;
    this.tvMyLists = tvMyLists;
    this.tvRecommendedLists = tvRecommendedLists;
    this.tvSmartShopping = tvSmartShopping;
  }

  @NonNull
  public static EgFragmentMainAiShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EgFragmentMainAiShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new tree is not added to
    // it.
    return ViewDataBinding.<EgFragmentMainAiShoppingListBinding>inflateInternal(inflater, R.layout.eg_fragment_main_ai_shopping_list, root, attachToRoot, component);
  }

  @NonNull
  public static EgFragmentMainAiShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EgFragmentMainAiShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means layout params written on the inflated root in XML are not applied, and
    // nothing is attached.
    return ViewDataBinding.<EgFragmentMainAiShoppingListBinding>inflateInternal(inflater, R.layout.eg_fragment_main_ai_shopping_list, null, false, component);
  }

  public static EgFragmentMainAiShoppingListBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EgFragmentMainAiShoppingListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the base class builds the binding for this layout.
    return (EgFragmentMainAiShoppingListBinding)bind(component, view, R.layout.eg_fragment_main_ai_shopping_list);
  }
}
