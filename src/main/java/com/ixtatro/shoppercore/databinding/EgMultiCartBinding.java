/*
 * Declares the typed view fields of the multi-cart layout on top of ViewDataBinding, and a
 * concrete subclass fills them from the mapped views. The static inflate and bind methods build no
 * views themselves. They route through ViewDataBinding with the layout id, which yields the
 * subclass instance. emptyBasket is a nested binding for an included layout, while viewOutSide is
 * held as a plain View.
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

public abstract class EgMultiCartBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final EgActiveCartEmptyBasketBinding emptyBasket;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvProductItems;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewOutSide;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks; the
   * subclass passes 0.
   */
  public EgMultiCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, EgActiveCartEmptyBasketBinding emptyBasket, ImageView ivClose,
      RecyclerView rvProductItems, TextView tvTitle, View viewOutSide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.emptyBasket = emptyBasket;
    this.ivClose = ivClose;
    this.rvProductItems = rvProductItems;
    this.tvTitle = tvTitle;
    this.viewOutSide = viewOutSide;
  }

  @NonNull
  public static EgMultiCartBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component to the deprecated two-argument overload, which inflates detached
    // from any parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static EgMultiCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static EgMultiCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding of R.layout.eg_multi_cart both go through the base class, with
    // component passed on as given, null included.
    return ViewDataBinding.<EgMultiCartBinding>inflateInternal(inflater, R.layout.eg_multi_cart, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EgMultiCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EgMultiCartBinding>inflateInternal(inflater, R.layout.eg_multi_cart, null, false, component);
  }

  public static EgMultiCartBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static EgMultiCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.eg_multi_cart; the layout id is passed
    // so the base class can pick the matching binding class.
    return (EgMultiCartBinding)bind(component, view, R.layout.eg_multi_cart);
  }
}
