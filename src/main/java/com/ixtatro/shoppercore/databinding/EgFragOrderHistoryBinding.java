/*
 * Declares typed view fields for the order-history layout and the static ways to get an instance.
 * inflate builds a new view tree from R.layout.eg_frag_order_history, and bind wraps a tree that
 * is already inflated. Both go through ViewDataBinding, which builds the concrete subclass for
 * that layout id. The non-deprecated overloads only supply DataBindingUtil's default component and
 * then call the deprecated ones.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.custom.DeliverySwitchView;

public abstract class EgFragOrderHistoryBinding extends ViewDataBinding {

  /**
   * Each field is final and set once in the constructor. The constructor stores whatever it
   * receives, including null.
   */
  public final DeliverySwitchView deliverySwitcherView;
  public final LinearLayout llWarning;
  public final RecyclerView rvOrders;
  public final TextView textView13;
  public final TextView textView14;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The views must
   * arrive in this exact order, and the two TextView parameters can be swapped without any type
   * error.
   */
  public EgFragOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DeliverySwitchView deliverySwitcherView, LinearLayout llWarning, RecyclerView rvOrders,
      TextView textView13, TextView textView14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliverySwitcherView = deliverySwitcherView;
    this.llWarning = llWarning;
    this.rvOrders = rvOrders;
    this.textView13 = textView13;
    this.textView14 = textView14;
  }

  @NonNull
  public static EgFragOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EgFragOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EgFragOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and binds the resulting tree, creating the subclass
    // that matches this layout.
    return ViewDataBinding.<EgFragOrderHistoryBinding>inflateInternal(inflater, R.layout.eg_frag_order_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EgFragOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EgFragOrderHistoryBinding>inflateInternal(inflater, R.layout.eg_frag_order_history, null, false, component);
  }

  @NonNull
  public static EgFragOrderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EgFragOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built; the cast only narrows the returned
    // ViewDataBinding to this type.
    return (EgFragOrderHistoryBinding)bind(component, view, R.layout.eg_frag_order_history);
  }
}
