/*
 * Declares the delivery/pickup switch layout's binding, with its four views held as final fields.
 * Static factories inflate the layout or attach to an existing view. Each factory without a
 * component passes null to its deprecated overload, which hands the layout id to ViewDataBinding.
 * The object returned is a concrete subclass that fills the fields.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.R;

public abstract class EgViewDeliverySwitchBinding extends ViewDataBinding {
  @NonNull
  public final CardView deliveryContainerView;

  @NonNull
  public final AppCompatImageView deliveryIconView;

  @NonNull
  public final CardView pickupContainerView;

  @NonNull
  public final AppCompatImageView pickupIconView;

  /**
   * The views after the local field count arrive in field declaration order, so a subclass must
   * pass them in exactly this order.
   */
  public EgViewDeliverySwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView deliveryContainerView, AppCompatImageView deliveryIconView, CardView pickupContainerView,
      AppCompatImageView pickupIconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryContainerView = deliveryContainerView;
    this.deliveryIconView = deliveryIconView;
    this.pickupContainerView = pickupContainerView;
    this.pickupIconView = pickupIconView;
  }

  @NonNull
  public static EgViewDeliverySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The root may be null; attachToRoot decides whether the inflated layout is added to it.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static EgViewDeliverySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static EgViewDeliverySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the eg_view_delivery_switch layout id.
    return ViewDataBinding.<EgViewDeliverySwitchBinding>inflateInternal(inflater, R.layout.eg_view_delivery_switch, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EgViewDeliverySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EgViewDeliverySwitchBinding>inflateInternal(inflater, R.layout.eg_view_delivery_switch, null, false, component);
  }

  public static EgViewDeliverySwitchBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static EgViewDeliverySwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding created for the view is of this type.
    return (EgViewDeliverySwitchBinding)bind(component, view, R.layout.eg_view_delivery_switch);
  }
}
