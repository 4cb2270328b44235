/*
 * Declares the data-binding contract for the recipe-category row: a card view, a text view and a
 * bindable RecipeCategory. RowCategoryBindingImpl supplies setCategory and the code that copies
 * the category name into the text view. The static factories either inflate R.layout.row_category
 * or bind an existing view, and they route through ViewDataBinding with either the default or a
 * given binding component.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrivik.shopper.R;
import com.velrivik.shopper.model.recipe.RecipeCategory;
import com.google.android.material.card.MaterialCardView;

public abstract class RowCategoryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView textView;

  /**
   * Protected so the subclass can store the value; getCategory returns this same reference.
   */
  @Bindable
  protected RecipeCategory mCategory;

  protected RowCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.textView = textView;
  }

  /**
   * Abstract; in RowCategoryBindingImpl it stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setCategory(@Nullable RecipeCategory Category);

  @Nullable
  public RecipeCategory getCategory() {
    return mCategory;
  }

  @NonNull
  public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fill it in from DataBindingUtil.getDefaultComponent() and
    // call the deprecated variants.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.row_category under the given root and attach flag and
    // returns the binding typed as RowCategoryBinding.
    return ViewDataBinding.<RowCategoryBinding>inflateInternal(inflater, R.layout.row_category, root, attachToRoot, component);
  }

  @NonNull
  public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with a null root and no attach.
    return ViewDataBinding.<RowCategoryBinding>inflateInternal(inflater, R.layout.row_category, null, false, component);
  }

  @NonNull
  public static RowCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a ViewDataBinding for the layout id; the cast narrows it to this type.
    return (RowCategoryBinding)bind(component, view, R.layout.row_category);
  }
}
