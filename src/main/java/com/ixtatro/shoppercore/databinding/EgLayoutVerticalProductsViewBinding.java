/*
 * Gives typed access to the two views of the vertical products layout, a title TextView and a
 * RecyclerView. It creates the binding either by inflating that layout or by binding a view
 * already inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal and
 * every bind overload in ViewDataBinding.bind, always with
 * R.layout.eg_layout_vertical_products_view, so the object returned is the binding registered for
 * that layout.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;

public abstract class EgLayoutVerticalProductsViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvVerticalProducts;

  @NonNull
  public final TextView tvVerticalTitle;

  /**
   * Receives views the subclass has already looked up; _localFieldCount is the number of observer
   * slots the binding may register.
   */
  public EgLayoutVerticalProductsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvVerticalProducts, TextView tvVerticalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvVerticalProducts = rvVerticalProducts;
    this.tvVerticalTitle = tvVerticalTitle;
  }

  @NonNull
  public static EgLayoutVerticalProductsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component, so the overloads without one share the deprecated path below.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static EgLayoutVerticalProductsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes what is inflated; with a null root no parent layout params are applied
    // and nothing is attached.
    return ViewDataBinding.<EgLayoutVerticalProductsViewBinding>inflateInternal(inflater, R.layout.eg_layout_vertical_products_view, root, attachToRoot, component);
  }

  @NonNull
  public static EgLayoutVerticalProductsViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static EgLayoutVerticalProductsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EgLayoutVerticalProductsViewBinding>inflateInternal(inflater, R.layout.eg_layout_vertical_products_view, null, false, component);
  }

  public static EgLayoutVerticalProductsViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static EgLayoutVerticalProductsViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class created for view, and the cast relies on that class
    // being this one.
    return (EgLayoutVerticalProductsViewBinding)bind(component, view, R.layout.eg_layout_vertical_products_view);
  }
}
