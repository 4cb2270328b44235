/*
 * Declares typed handles for the post-checkout order card's views, among them a
 * choose-replacements text, order progress and status images, and a progress bar, together with
 * the same three bindable inputs as the history card. Static factories inflate
 * layout_order_card_post_checkout or bind an existing view through the Android data binding
 * library. Callers first get an instance from inflate or bind, then pass the order and listeners
 * through the setters. Those setters are abstract, so a concrete subclass decides how values reach
 * the views, and each getter returns the stored field, which is null until set.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

public abstract class LayoutOrderCardPostCheckoutBinding extends ViewDataBinding {
  /**
   * Each view handle is assigned once in the constructor and never changes, so the references stay
   * valid for the life of the binding.
   */
  @NonNull
  public final TextView btnChooseReplacements;

  @NonNull
  public final View fullIndicator;

  @NonNull
  public final Guideline guidelineIndicator;

  @NonNull
  public final ConstraintLayout halfIndicator;

  @NonNull
  public final ConstraintLayout indicator;

  @NonNull
  public final ImageView ivOrderProgress;

  @NonNull
  public final ImageView ivOrderStatus;

  @NonNull
  public final ConstraintLayout layoutStatusIndicator;

  @NonNull
  public final ProgressBar pbOrderStatus;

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
   * Protected so a subclass setter can store into these directly; nothing in this class writes
   * them.
   */
  @Bindable
  protected OrderCardClickListener mCallback;

  @Bindable
  protected Orders mOrder;

  @Bindable
  protected TrackOrderClickListener mTrackOrderCallback;

  protected LayoutOrderCardPostCheckoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnChooseReplacements, View fullIndicator,
      Guideline guidelineIndicator, ConstraintLayout halfIndicator, ConstraintLayout indicator,
      ImageView ivOrderProgress, ImageView ivOrderStatus, ConstraintLayout layoutStatusIndicator,
      ProgressBar pbOrderStatus, TextView tvOrderStatus, TextView tvOrderTime,
      TextView tvOrderTimeTitle, TextView tvTrackingUrl, View viewHalfIndicator) {
    // Passes the component, root and count of observable fields to the base class before the view
    // handles are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChooseReplacements = btnChooseReplacements;
    this.fullIndicator = fullIndicator;
    this.guidelineIndicator = guidelineIndicator;
    this.halfIndicator = halfIndicator;
    this.indicator = indicator;
    this.ivOrderProgress = ivOrderProgress;
    this.ivOrderStatus = ivOrderStatus;
    this.layoutStatusIndicator = layoutStatusIndicator;
    this.pbOrderStatus = pbOrderStatus;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeTitle = tvOrderTimeTitle;
    this.tvTrackingUrl = tvTrackingUrl;
    this.viewHalfIndicator = viewHalfIndicator;
  }

  /**
   * Abstract so the concrete binding decides what a new order or listener marks dirty and when
   * views are rewritten.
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
  public static LayoutOrderCardPostCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so any component set through
    // DataBindingUtil also applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderCardPostCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_order_card_post_checkout under root; with attachToRoot false the view comes
    // back detached but still takes layout params from root.
    return ViewDataBinding.<LayoutOrderCardPostCheckoutBinding>inflateInternal(inflater, R.layout.layout_order_card_post_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderCardPostCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderCardPostCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view is detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<LayoutOrderCardPostCheckoutBinding>inflateInternal(inflater, R.layout.layout_order_card_post_checkout, null, false, component);
  }

  public static LayoutOrderCardPostCheckoutBinding bind(@NonNull View view) {
    // The view must be the root of an inflated layout_order_card_post_checkout for the cast in the
    // overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderCardPostCheckoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the layout by resource id, then casts the result to this binding type.
    return (LayoutOrderCardPostCheckoutBinding)bind(component, view, R.layout.layout_order_card_post_checkout);
  }
}
