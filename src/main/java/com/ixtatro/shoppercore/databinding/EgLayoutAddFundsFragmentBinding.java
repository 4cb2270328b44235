/*
 * Declares the data-binding class for the eg_layout_add_funds_fragment layout: four typed view
 * fields plus a bindable WalletViewModel variable whose setter a subclass provides. The static
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout's ID. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.elWallet.WalletViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EgLayoutAddFundsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddFunds;

  @NonNull
  public final TextInputEditText etFunds;

  @NonNull
  public final TextInputLayout textInputEditTextLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept in the base class so getWalletVM works on any subclass; the subclass's setWalletVM writes
   * it.
   */
  @Bindable
  protected WalletViewModel mWalletVM;

  /**
   * _localFieldCount is how many observable locals the subclass tracks; the subclass passes 1, for
   * walletVM.
   */
  public EgLayoutAddFundsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddFunds, TextInputEditText etFunds, TextInputLayout textInputEditTextLayout,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFunds = btnAddFunds;
    this.etFunds = etFunds;
    this.textInputEditTextLayout = textInputEditTextLayout;
    this.tvTitle = tvTitle;
  }

  public abstract void setWalletVM(@Nullable WalletViewModel walletVM);

  /**
   * Returns null until setWalletVM or setVariable has stored a view model.
   */
  @Nullable
  public WalletViewModel getWalletVM() {
    return mWalletVM;
  }

  @NonNull
  public static EgLayoutAddFundsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EgLayoutAddFundsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent and false for attach mean the root comes back detached.
    return  ViewDataBinding.<EgLayoutAddFundsFragmentBinding>inflateInternal(inflater, R.layout.eg_layout_add_funds_fragment, null, false, component);
  }

  @NonNull
  public static EgLayoutAddFundsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EgLayoutAddFundsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, root is expected to be non-null, since the view is added to it.
    return ViewDataBinding.<EgLayoutAddFundsFragmentBinding>inflateInternal(inflater, R.layout.eg_layout_add_funds_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EgLayoutAddFundsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static EgLayoutAddFundsFragmentBinding bind(@NonNull View view, Object component) {
    // Unlike the one-argument bind, this is marked Nullable; whatever ViewDataBinding.bind returns
    // for the layout ID is cast and returned as is.
    return (EgLayoutAddFundsFragmentBinding)bind(component, view, R.layout.eg_layout_add_funds_fragment);
  }
}
