/*
 * Declares the typed handle to the shipment screen: a header, a back image, a terms and conditions
 * row and a ShipmentView, each set once through the constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the fragment_shipment layout, and every bind overload ends
 * in ViewDataBinding.bind. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.shipment.shipment_view.ShipmentView;

public abstract class FragmentShipmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final LinearLayout llTermsConditions;

  @NonNull
  public final ShipmentView shipmentView;

  /**
   * The root and _localFieldCount go to ViewDataBinding unchanged. The four views must already
   * have been looked up by the caller.
   */
  public FragmentShipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, ImageView ivBackBtn, LinearLayout llTermsConditions,
      ShipmentView shipmentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.ivBackBtn = ivBackBtn;
    this.llTermsConditions = llTermsConditions;
    this.shipmentView = shipmentView;
  }

  @NonNull
  public static FragmentShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot decide where the inflated view goes. The component-only overload
    // passes null and false, so it returns a view with no parent.
    return ViewDataBinding.<FragmentShipmentBinding>inflateInternal(inflater, R.layout.fragment_shipment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShipmentBinding>inflateInternal(inflater, R.layout.fragment_shipment, null, false, component);
  }

  public static FragmentShipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShipmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast to this type, so view should be the root of a fragment_shipment
    // layout.
    return (FragmentShipmentBinding)bind(component, view, R.layout.fragment_shipment);
  }
}
