/*
 * Abstract data-binding holder for a layout with a Switch and three TextViews; the subclass passes
 * in the views it finds. Callers get an instance from inflate, which inflates this layout through
 * ViewDataBinding, or from bind, which wraps a view that is already inflated. Both routes go
 * through the data-binding library with the same layout id, and the library picks the concrete
 * class from it.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.R;

public abstract class EgLayoutElwalletCheckoutBinding extends ViewDataBinding {
  /**
   * This field is typed as android.widget.Switch. Changing the widget type in the layout requires
   * changing this type too, or the cast in the subclass constructor fails.
   */
  @NonNull
  public final Switch toggleElWallet;

  @NonNull
  public final TextView tvElWalletAmount;

  @NonNull
  public final TextView tvElWalletAvailableAmount;

  @NonNull
  public final TextView tvElWalletError;

  public EgLayoutElwalletCheckoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Switch toggleElWallet, TextView tvElWalletAmount, TextView tvElWalletAvailableAmount, TextView tvElWalletError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toggleElWallet = toggleElWallet;
    this.tvElWalletAmount = tvElWalletAmount;
    this.tvElWalletAvailableAmount = tvElWalletAvailableAmount;
    this.tvElWalletError = tvElWalletError;
  }

  @NonNull
  public static EgLayoutElwalletCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static EgLayoutElwalletCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static EgLayoutElwalletCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null nothing is attached, whatever attachToRoot says. With a root, the inflater
    // uses it to build the layout params of the inflated view.
    return ViewDataBinding.<EgLayoutElwalletCheckoutBinding>inflateInternal(inflater, R.layout.eg_layout_elwallet_checkout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EgLayoutElwalletCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EgLayoutElwalletCheckoutBinding>inflateInternal(inflater, R.layout.eg_layout_elwallet_checkout, null, false, component);
  }

  public static EgLayoutElwalletCheckoutBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static EgLayoutElwalletCheckoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from this layout.
    return (EgLayoutElwalletCheckoutBinding)bind(component, view, R.layout.eg_layout_elwallet_checkout);
  }
}
