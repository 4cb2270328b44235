/*
 * Declares typed handles for the order history card's views and three bindable inputs: an order, a
 * card listener and a track-order listener. It also provides static factories that inflate or bind
 * that layout through the Android data binding library. Callers first get an instance from inflate
 * or bind, then supply values through the setters. The setters are abstract, so the concrete
 * subclass decides how a new value reaches the views, while each getter returns the stored field,
 * which is null until its setter runs.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrivik.shopper.R;
import com.velrivik.shopper.interfaces.OrderCardClickListener;
import com.velrivik.shopper.interfaces.TrackOrderClickListener;
import com.velrivik.shopper.model.orders.orderHistory.Orders;

public abstract class LayoutOrderCardHistoryBinding extends ViewDataBinding {
  /**
   * Every view handle is assigned once in the constructor and never reassigned, so a holder can
   * cache the binding and reuse these references.
   */
  @NonNull
  public final View fullIndicator;

  @NonNull
  public final Guideline guidelineIndicator;

  @NonNull
  public final ConstraintLayout halfIndicator;

  @NonNull
  public final ConstraintLayout indicator;

  @NonNull
  public final ConstraintLayout layoutStatusIndicator;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderQuantities;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimeTitle;

  @NonNull
  public final TextView tvTrackingUrl;

  @NonNull
  public final View viewHalfIndicator;

  /**
   * Protected so the subclass setters can store into them directly; the getters read them back
   * unchanged.
   */
  @Bindable
  protected OrderCardClickListener mCallback;

  @Bindable
  protected Orders mOrder;

  @Bindable
  protected TrackOrderClickListener mTrackOrderCallback;

  protected LayoutOrderCardHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fullIndicator, Guideline guidelineIndicator, ConstraintLayout halfIndicator,
      ConstraintLayout indicator, ConstraintLayout layoutStatusIndicator, TextView tvOrderPrice,
      TextView tvOrderQuantities, TextView tvOrderStatus, TextView tvOrderTime,
      TextView tvOrderTimeTitle, TextView tvTrackingUrl, View viewHalfIndicator) {
    // _localFieldCount tells the base class how many observable fields to track; the history
    // subclass passes 0 because it watches none.
    super(_bindingComponent, _root, _localFieldCount);
    this.fullIndicator = fullIndicator;
    this.guidelineIndicator = guidelineIndicator;
    this.halfIndicator = halfIndicator;
    this.indicator = indicator;
    this.layoutStatusIndicator = layoutStatusIndicator;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderQuantities = tvOrderQuantities;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeTitle = tvOrderTimeTitle;
    this.tvTrackingUrl = tvTrackingUrl;
    this.viewHalfIndicator = viewHalfIndicator;
  }

  /**
   * Abstract so the concrete binding decides what a new value marks dirty and whether a rebind is
   * scheduled.
   */
  public abstract void setCallback(@Nullable OrderCardClickListener Callback);

  @Nullable
  public OrderCardClickListener getCallback() {
    return mCallback;
  }

  public abstract void setOrder(@Nullable Orders Order);

  @Nullable
  public Orders getOrder() {
    return mOrder;
  }

  public abstract void setTrackOrderCallback(@Nullable TrackOrderClickListener TrackOrderCallback);

  @Nullable
  public TrackOrderClickListener getTrackOrderCallback() {
    return mTrackOrderCallback;
  }

  @NonNull
  public static LayoutOrderCardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so any component set through
    // DataBindingUtil also applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderCardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_order_card_history under root; with attachToRoot false the view comes back
    // detached but still takes layout params from root.
    return ViewDataBinding.<LayoutOrderCardHistoryBinding>inflateInternal(inflater, R.layout.layout_order_card_history, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderCardHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderCardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view is detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<LayoutOrderCardHistoryBinding>inflateInternal(inflater, R.layout.layout_order_card_history, null, false, component);
  }

  public static LayoutOrderCardHistoryBinding bind(@NonNull View view) {
    // The view must be the root of an inflated layout_order_card_history for the cast in the
    // overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderCardHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutOrderCardHistoryBinding)bind(component, view, R.layout.layout_order_card_history);
  }
}
