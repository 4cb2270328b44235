/*
 * Holds the views of an order-history card and four bindable values: the order, a status color, a
 * card click listener and a track-order click listener. Callers get an instance from the static
 * inflate and bind methods. These pass the eg_layout_order_card_history layout to ViewDataBinding
 * and return a binding whose view fields do not change afterwards. The values are set through
 * abstract setters that a concrete subclass must supply, and each getter returns its protected
 * field as it stands.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.interfaces.OrderCardClickListener;
import com.ixtatro.shoppercore.interfaces.TrackOrderClickListener;
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders;

public abstract class EgLayoutOrderCardHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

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
  public final TextView tvTrackingUrl;

  /**
   * Starts null, so getOrder returns null until the field is assigned.
   */
  @Bindable
  protected Orders mOrder;

  /**
   * This is a primitive int field, so getStatusColor returns 0 until a color is assigned.
   */
  @Bindable
  protected int mStatusColor;

  @Bindable
  protected OrderCardClickListener mCallback;

  @Bindable
  protected TrackOrderClickListener mTrackOrderCallback;

  /**
   * Receives views already located in the inflated layout. _localFieldCount goes to
   * ViewDataBinding for its tracking of observable fields.
   */
  public EgLayoutOrderCardHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, LinearLayout llProgressbarLayout, TextView tvOrderPrice,
      TextView tvOrderQuantities, TextView tvOrderStatus, TextView tvOrderTime, TextView tvTrackingUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.llProgressbarLayout = llProgressbarLayout;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderQuantities = tvOrderQuantities;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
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
  public static EgLayoutOrderCardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched but its result is not used. The four-argument overload
    // receives null as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static EgLayoutOrderCardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource with root as parent and returns the binding
    // tied to the new view. attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<EgLayoutOrderCardHistoryBinding>inflateInternal(inflater, R.layout.eg_layout_order_card_history, root, attachToRoot, component);
  }

  @NonNull
  public static EgLayoutOrderCardHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static EgLayoutOrderCardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EgLayoutOrderCardHistoryBinding>inflateInternal(inflater, R.layout.eg_layout_order_card_history, null, false, component);
  }

  public static EgLayoutOrderCardHistoryBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds a view that already holds this layout and, as in inflate, passes null as the
    // component.
    return bind(view, null);
  }

  @Deprecated
  public static EgLayoutOrderCardHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from eg_layout_order_card_history, the layout id that
    // ViewDataBinding.bind uses for the lookup.
    return (EgLayoutOrderCardHistoryBinding)bind(component, view, R.layout.eg_layout_order_card_history);
  }
}
