/*
 * Declares the data-binding type for eg_fragment_product_categories. The abstract class exposes
 * the container, the binding of an included search field and the RecyclerView, while a subclass
 * supplies the binding logic. The plain inflate and bind overloads call
 * DataBindingUtil.getDefaultComponent. They then delegate to the deprecated overloads with a null
 * component. Those pass the layout id to ViewDataBinding's inflateInternal or bind helper, which
 * returns the concrete binding for this layout.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;

public abstract class EgFragmentProductCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout categoriesContainer;

  /**
   * Not a view but the binding of an included layout, so the search field's own views are reached
   * through this object's fields.
   */
  @NonNull
  public final EgCustomSearchEtNewDesignBinding etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Public so the concrete subclass can call it; _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  public EgFragmentProductCategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout categoriesContainer,
      EgCustomSearchEtNewDesignBinding etSearch, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesContainer = categoriesContainer;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static EgFragmentProductCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static EgFragmentProductCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static EgFragmentProductCategoriesBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static EgFragmentProductCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EgFragmentProductCategoriesBinding>inflateInternal(inflater, R.layout.eg_fragment_product_categories, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EgFragmentProductCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EgFragmentProductCategoriesBinding>inflateInternal(inflater, R.layout.eg_fragment_product_categories, null, false, component);
  }

  @Deprecated
  @NonNull
  public static EgFragmentProductCategoriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The helper returns a general ViewDataBinding, so the cast narrows it to this layout's type.
    return (EgFragmentProductCategoriesBinding)bind(component, view, R.layout.eg_fragment_product_categories);
  }
}
