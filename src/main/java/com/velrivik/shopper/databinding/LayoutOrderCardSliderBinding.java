/*
 * Declares the binding type for the order-card slider layout. It holds one final reference per
 * bound view, the three bindable variables (the order and two click listeners) and static
 * factories that inflate or bind the layout. Subclasses implement the three setters; the getters
 * here return the protected fields that those setters fill. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one explicitly.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrivik.shopper.R;
import com.velrivik.shopper.interfaces.OrderCardClickListener;
import com.velrivik.shopper.interfaces.TrackOrderClickListener;
import com.velrivik.shopper.model.orders.orderHistory.Orders;

public abstract class LayoutOrderCardSliderBinding extends ViewDataBinding {
  public final ImageView ivOrderProgress;

  public final ImageView ivOrderStatus;

  public final ProgressBar pbOrderStatus;

  public final TextView tvOrderIdDebug;

  public final TextView tvOrderStatus;

  public final TextView tvOrderTime;

  public final TextView tvOrderTimeTitle;

  public final TextView tvOrderTypeDebug;

  public final TextView tvRetailerName;

  public final TextView tvTrackingUrl;

  @Bindable
  protected OrderCardClickListener mCallback;

  @Bindable
  protected Orders mOrder;

  @Bindable
  protected TrackOrderClickListener mTrackOrderCallback;

  /**
   * The views arrive already located by the subclass from its mapped bindings array; this
   * constructor only stores them.
   */
  protected LayoutOrderCardSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOrderProgress, ImageView ivOrderStatus, ProgressBar pbOrderStatus,
      TextView tvOrderIdDebug, TextView tvOrderStatus, TextView tvOrderTime,
      TextView tvOrderTimeTitle, TextView tvOrderTypeDebug, TextView tvRetailerName,
      TextView tvTrackingUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOrderProgress = ivOrderProgress;
    this.ivOrderStatus = ivOrderStatus;
    this.pbOrderStatus = pbOrderStatus;
    this.tvOrderIdDebug = tvOrderIdDebug;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeTitle = tvOrderTimeTitle;
    this.tvOrderTypeDebug = tvOrderTypeDebug;
    this.tvRetailerName = tvRetailerName;
    this.tvTrackingUrl = tvTrackingUrl;
  }

  public abstract void setCallback(OrderCardClickListener callback);

  public OrderCardClickListener getCallback() {
    return mCallback;
  }

  public abstract void setOrder(Orders order);

  public Orders getOrder() {
    return mOrder;
  }

  public abstract void setTrackOrderCallback(TrackOrderClickListener trackOrderCallback);

  public TrackOrderClickListener getTrackOrderCallback() {
    return mTrackOrderCallback;
  }

  public static LayoutOrderCardSliderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates layout_order_card_slider through ViewDataBinding.inflateInternal with the given
   * parent and attach choice.
   */
  @Deprecated
  public static LayoutOrderCardSliderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutOrderCardSliderBinding>inflateInternal(inflater, R.layout.layout_order_card_slider, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view is returned detached.
   */
  public static LayoutOrderCardSliderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderCardSliderBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<LayoutOrderCardSliderBinding>inflateInternal(inflater, R.layout.layout_order_card_slider, null, false, component);
  }

  public static LayoutOrderCardSliderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view tree for layout_order_card_slider and casts the result to this binding
   * type.
   */
  @Deprecated
  public static LayoutOrderCardSliderBinding bind(View view, Object component) {
    return (LayoutOrderCardSliderBinding)bind(component, view, R.layout.layout_order_card_slider);
  }
}
