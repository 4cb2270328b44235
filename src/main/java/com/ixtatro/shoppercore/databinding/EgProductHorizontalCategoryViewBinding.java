/*
 * Gives typed access to the five views of eg_product_horizontal_category_view; the layout declares
 * no binding variables. The subclass constructor passes the views in, and they are stored once.
 * The short inflate and bind overloads forward with a null component to the deprecated forms,
 * which call ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;

/**
 * Data-binding base for eg_product_horizontal_category_view. The concrete subclass passes the
 * looked-up views to the constructor.
 */
public abstract class EgProductHorizontalCategoryViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvProductSubCategories;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvCategoryName;

  /**
   * Stores the views as given; slot order and casts are chosen by the subclass.
   */
  public EgProductHorizontalCategoryViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llNoData, ProgressBar progressBar,
      RecyclerView rvProductSubCategories, RecyclerView rvProducts, TextView tvCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoData = llNoData;
    this.progressBar = progressBar;
    this.rvProductSubCategories = rvProductSubCategories;
    this.rvProducts = rvProducts;
    this.tvCategoryName = tvCategoryName;
  }

  @NonNull
  public static EgProductHorizontalCategoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the two-argument overload that takes a component, so no parent is used and the
    // XML root's layout attributes are ignored.
    return inflate(inflater, null);
  }

  /**
   * When attachToRoot is true the inflated view is added to root, which also supplies its layout
   * params.
   */
  @NonNull
  public static EgProductHorizontalCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static EgProductHorizontalCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must stay eg_product_horizontal_category_view for the result to be this type.
    return ViewDataBinding.<EgProductHorizontalCategoryViewBinding>inflateInternal(inflater, R.layout.eg_product_horizontal_category_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EgProductHorizontalCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EgProductHorizontalCategoryViewBinding>inflateInternal(inflater, R.layout.eg_product_horizontal_category_view, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout.
   */
  public static EgProductHorizontalCategoryViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static EgProductHorizontalCategoryViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (EgProductHorizontalCategoryViewBinding)bind(component, view, R.layout.eg_product_horizontal_category_view);
  }
}
