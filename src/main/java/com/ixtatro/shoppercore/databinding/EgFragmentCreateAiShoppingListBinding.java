/*
 * Holds typed handles for the views of the create AI shopping list layout and provides the static
 * ways to obtain a binding for it. The inflate and bind overloads without a component argument
 * delegate, using the default component, to overloads that take one. Those overloads give the
 * layout resource to ViewDataBinding, which builds the concrete binding. That binding passes the
 * located views into the constructor, which stores each one in a final field.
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
 * The ten view fields are set only in the constructor, so a binding always refers to the views of
 * the root it was created for.
 */
public abstract class EgFragmentCreateAiShoppingListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnViewAll;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ConstraintLayout clStartShoppingLayout;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivbBackButton;

  @NonNull
  public final RecyclerView rvShoppingList;

  @NonNull
  public final View titleSeparator;

  @NonNull
  public final TextView tvAiShoppingList;

  @NonNull
  public final ConstraintLayout tvStartShopping;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields to track, and the
   * remaining arguments are views already found and cast by the subclass.
   */
  public EgFragmentCreateAiShoppingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnViewAll, ConstraintLayout clBody,
      ConstraintLayout clStartShoppingLayout, ConstraintLayout clToolbar, ImageView ivEdit,
      ImageView ivbBackButton, RecyclerView rvShoppingList, View titleSeparator,
      TextView tvAiShoppingList, ConstraintLayout tvStartShopping) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewAll = btnViewAll;
    this.clBody = clBody;
    this.clStartShoppingLayout = clStartShoppingLayout;
    this.clToolbar = clToolbar;
    this.ivEdit = ivEdit;
    this.ivbBackButton = ivbBackButton;
    this.rvShoppingList = rvShoppingList;
    this.titleSeparator = titleSeparator;
    this.tvAiShoppingList = tvAiShoppingList;
    this.tvStartShopping = tvStartShopping;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; otherwise root only contributes
   * layout parameters.
   */
  @NonNull
  public static EgFragmentCreateAiShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static EgFragmentCreateAiShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates a binding for an existing view rather than inflating one.
   */
  public static EgFragmentCreateAiShoppingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EgFragmentCreateAiShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses DataBindingUtil to inflate the resource and returns the binding mapped
    // to this layout id.
    return ViewDataBinding.<EgFragmentCreateAiShoppingListBinding>inflateInternal(inflater, R.layout.eg_fragment_create_ai_shopping_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EgFragmentCreateAiShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<EgFragmentCreateAiShoppingListBinding>inflateInternal(inflater, R.layout.eg_fragment_create_ai_shopping_list, null, false, component);
  }

  @Deprecated
  public static EgFragmentCreateAiShoppingListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from this layout.
    return (EgFragmentCreateAiShoppingListBinding)bind(component, view, R.layout.eg_fragment_create_ai_shopping_list);
  }
}
