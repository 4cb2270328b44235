/*
 * Declares the data-binding class for the product categories layout, exposing its container, the
 * included search-field binding and the list as final fields. The static inflate and bind
 * overloads either use the default component from DataBindingUtil or take one explicitly. All of
 * them route to ViewDataBinding helpers with R.layout.fragment_product_categories, which return
 * the binding instance for that layout.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;

public abstract class FragmentProductCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout categoriesContainer;

  @NonNull
  public final CustomSearchEtNewDesignBinding etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Passes the binding component, the root and the count of observed fields to ViewDataBinding
   * before storing the three views, which subclasses supply already resolved.
   */
  protected FragmentProductCategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout categoriesContainer,
      CustomSearchEtNewDesignBinding etSearch, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesContainer = categoriesContainer;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentProductCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductCategoriesBinding>inflateInternal(inflater, R.layout.fragment_product_categories, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductCategoriesBinding>inflateInternal(inflater, R.layout.fragment_product_categories, null, false, component);
  }

  /**
   * Unlike inflate, this creates no views; it attaches a binding to an existing tree, whose layout
   * must be fragment_product_categories.
   */
  public static FragmentProductCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductCategoriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProductCategoriesBinding)bind(component, view, R.layout.fragment_product_categories);
  }
}
