/*
 * Holds the views of a post-checkout order card, including a title for the order time. It has the
 * same four bindable values as the history card: the order, a status color and two click
 * listeners. The static inflate and bind methods pass eg_layout_order_card_post_checkout to
 * ViewDataBinding. Each shorter overload forwards DataBindingUtil's default component to its
 * deprecated counterpart. Values are stored through abstract setters left to a concrete subclass
 * and read back through plain getters.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.interfaces.OrderCardClickListener;
import com.ixtatro.shoppercore.interfaces.TrackOrderClickListener;
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders;

public abstract class EgLayoutOrderCardPostCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llProgressbarLayout;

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

  /**
   * Null until assigned, and getOrder returns the field unchanged.
   */
  @Bindable
  protected Orders mOrder;

  /**
   * Defaults to 0 until a color is assigned, and getStatusColor returns the raw int.
   */
  @Bindable
  protected int mStatusColor;

  @Bindable
  protected OrderCardClickListener mCallback;

  @Bindable
  protected TrackOrderClickListener mTrackOrderCallback;

  /**
   * The seven views are kept as final fields. The parameter order must match the order in which a
   * subclass passes them, because several share the TextView type and a swap would still compile.
   */
  public EgLayoutOrderCardPostCheckoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llProgressbarLayout, TextView tvOrderPrice,
      TextView tvOrderQuantities, TextView tvOrderStatus, TextView tvOrderTime,
      TextView tvOrderTimeTitle, TextView tvTrackingUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llProgressbarLayout = llProgressbarLayout;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderQuantities = tvOrderQuantities;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeTitle = tvOrderTimeTitle;
    this.tvTrackingUrl = tvTrackingUrl;
  }

  public abstract void setOrder(@Nullable Orders order);

  @Nullable
  public Orders getOrder() {
    return mOrder;
  }

  public abstract void setStatusColor(int statusColor);

  public int getStatusColor() {
    return mStatusColor;
  }

  public abstract void setCallback(@Nullable OrderCardClickListener callback);

  @Nullable
  public OrderCardClickListener getCallback() {
    return mCallback;
  }

  public abstract void setTrackOrderCallback(@Nullable TrackOrderClickListener trackOrderCallback);

  @Nullable
  public TrackOrderClickListener getTrackOrderCallback() {
    return mTrackOrderCallback;
  }

  @NonNull
  public static EgLayoutOrderCardPostCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed on here, so a component registered with
    // DataBindingUtil.setDefaultComponent reaches the new binding. If no default is set, the
    // component is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EgLayoutOrderCardPostCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates eg_layout_order_card_post_checkout under root and adds the view to root only when
    // attachToRoot is true.
    return ViewDataBinding.<EgLayoutOrderCardPostCheckoutBinding>inflateInternal(inflater, R.layout.eg_layout_order_card_post_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static EgLayoutOrderCardPostCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the root's layout parameters are not resolved
    // against a parent. The caller places getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EgLayoutOrderCardPostCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EgLayoutOrderCardPostCheckoutBinding>inflateInternal(inflater, R.layout.eg_layout_order_card_post_checkout, null, false, component);
  }

  public static EgLayoutOrderCardPostCheckoutBinding bind(@NonNull View view) {
    // Creates a binding for a view that already holds this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EgLayoutOrderCardPostCheckoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout; the layout id tells ViewDataBinding which
    // binding to produce.
    return (EgLayoutOrderCardPostCheckoutBinding)bind(component, view, R.layout.eg_layout_order_card_post_checkout);
  }
}
