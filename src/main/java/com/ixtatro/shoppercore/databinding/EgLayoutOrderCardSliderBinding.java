/*
 * Holds the views of an order card shown in a slider and the four bindable values shared with the
 * other order cards. The views include a Lottie animation view, two image views, retailer name,
 * status and time text, and a progress-bar row. The static inflate and bind methods pass
 * eg_layout_order_card_slider to ViewDataBinding. Like the history card, they call
 * getDefaultComponent but forward null as the component. The order, status color and two listeners
 * are read through getters over protected fields, and their abstract setters must come from a
 * concrete subclass.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.interfaces.OrderCardClickListener;
import com.ixtatro.shoppercore.interfaces.TrackOrderClickListener;
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders;

public abstract class EgLayoutOrderCardSliderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clButtonsLayout;

  @NonNull
  public final ConstraintLayout clIconLayout;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final LottieAnimationView ivLottieIcon;

  @NonNull
  public final ImageView ivOpenDetailBtn;

  @NonNull
  public final ImageView ivOrderStatus;

  @NonNull
  public final LinearLayout llProgressbarLayout;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvRetailerName;

  /**
   * Null until assigned, after which getOrder returns it unchanged.
   */
  @Bindable
  protected Orders mOrder;

  /**
   * Reads as 0 until a color is assigned.
   */
  @Bindable
  protected int mStatusColor;

  /**
   * Null until assigned, so anything reading getCallback must allow for null.
   */
  @Bindable
  protected OrderCardClickListener mCallback;

  @Bindable
  protected TrackOrderClickListener mTrackOrderCallback;

  /**
   * Ten views arrive in the order the subclass supplies them and are kept as final fields. The
   * view references stay the same for the life of the binding.
   */
  public EgLayoutOrderCardSliderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clButtonsLayout, ConstraintLayout clIconLayout,
      ConstraintLayout constraintlayout, LottieAnimationView ivLottieIcon, ImageView ivOpenDetailBtn,
      ImageView ivOrderStatus, LinearLayout llProgressbarLayout, TextView tvOrderStatus,
      TextView tvOrderTime, TextView tvRetailerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clButtonsLayout = clButtonsLayout;
    this.clIconLayout = clIconLayout;
    this.constraintlayout = constraintlayout;
    this.ivLottieIcon = ivLottieIcon;
    this.ivOpenDetailBtn = ivOpenDetailBtn;
    this.ivOrderStatus = ivOrderStatus;
    this.llProgressbarLayout = llProgressbarLayout;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvRetailerName = tvRetailerName;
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
  public static EgLayoutOrderCardSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched and dropped; the call below receives null as its component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static EgLayoutOrderCardSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates eg_layout_order_card_slider with root as parent and returns its binding. With
    // attachToRoot false, the caller adds the view later.
    return ViewDataBinding.<EgLayoutOrderCardSliderBinding>inflateInternal(inflater, R.layout.eg_layout_order_card_slider, root, attachToRoot, component);
  }

  @NonNull
  public static EgLayoutOrderCardSliderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the deprecated overload with no parent, no attachment and a null component.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static EgLayoutOrderCardSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Performs the same inflation with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<EgLayoutOrderCardSliderBinding>inflateInternal(inflater, R.layout.eg_layout_order_card_slider, null, false, component);
  }

  public static EgLayoutOrderCardSliderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds an existing view of this layout with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static EgLayoutOrderCardSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from eg_layout_order_card_slider. The
    // layout id tells ViewDataBinding which binding to produce for the view.
    return (EgLayoutOrderCardSliderBinding)bind(component, view, R.layout.eg_layout_order_card_slider);
  }
}
