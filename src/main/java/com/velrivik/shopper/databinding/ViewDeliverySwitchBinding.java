/*
 * Declares the abstract data-binding class for the view_delivery_switch layout: two CardView
 * containers, each with an AppCompatImageView icon. It has no bindable variables, only public view
 * fields set once in the constructor. The static inflate and bind overloads go through
 * ViewDataBinding, and when no binding component is passed they use DataBindingUtil's default.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrivik.shopper.R;

public abstract class ViewDeliverySwitchBinding extends ViewDataBinding {
  @NonNull
  public final CardView deliveryContainerView;

  @NonNull
  public final AppCompatImageView deliveryIconView;

  @NonNull
  public final CardView pickupContainerView;

  @NonNull
  public final AppCompatImageView pickupIconView;

  protected ViewDeliverySwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView deliveryContainerView, AppCompatImageView deliveryIconView,
      CardView pickupContainerView, AppCompatImageView pickupIconView) {
    // The base class keeps the component, the root view and the count of observed local fields;
    // the four view references are then stored for direct access.
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryContainerView = deliveryContainerView;
    this.deliveryIconView = deliveryIconView;
    this.pickupContainerView = pickupContainerView;
    this.pickupIconView = pickupIconView;
  }

  @NonNull
  public static ViewDeliverySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, then defers to the overload that performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDeliverySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_delivery_switch under root and returns the binding
    // created for it.
    return ViewDataBinding.<ViewDeliverySwitchBinding>inflateInternal(inflater, R.layout.view_delivery_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDeliverySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDeliverySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the root to a
    // container.
    return ViewDataBinding.<ViewDeliverySwitchBinding>inflateInternal(inflater, R.layout.view_delivery_switch, null, false, component);
  }

  public static ViewDeliverySwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDeliverySwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind creates the binding for an existing view of this layout, and
    // the cast narrows the result to this type.
    return (ViewDeliverySwitchBinding)bind(component, view, R.layout.view_delivery_switch);
  }
}
