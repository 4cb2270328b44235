/*
 * Base binding for the voucher redeem result screen. It exposes the back button, the failure
 * button and the status TextView, and it carries one variable, a WalletViewModel, whose setter a
 * concrete subclass implements to observe the model and redraw. Each inflate overload funnels into
 * inflateInternal, and each bind overload into bind, with
 * R.layout.eg_layout_voucher_redeem_fragment_success.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.elWallet.WalletViewModel;

public abstract class EgLayoutVoucherRedeemFragmentSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton backToElWallet;

  @NonNull
  public final AppCompatButton btnFailureCase;

  @NonNull
  public final TextView tvAddFundsStatus;

  @Bindable
  protected WalletViewModel mWalletVM;

  /**
   * The views arrive already resolved and cast by the subclass, which also passes the number of
   * observed slots.
   */
  public EgLayoutVoucherRedeemFragmentSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton backToElWallet, AppCompatButton btnFailureCase,
      TextView tvAddFundsStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToElWallet = backToElWallet;
    this.btnFailureCase = btnFailureCase;
    this.tvAddFundsStatus = tvAddFundsStatus;
  }

  @NonNull
  public static EgLayoutVoucherRedeemFragmentSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // A null component routes this call into the deprecated overload below.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static EgLayoutVoucherRedeemFragmentSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<EgLayoutVoucherRedeemFragmentSuccessBinding>inflateInternal(inflater, R.layout.eg_layout_voucher_redeem_fragment_success, root, attachToRoot, component);
  }

  @NonNull
  public static EgLayoutVoucherRedeemFragmentSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static EgLayoutVoucherRedeemFragmentSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EgLayoutVoucherRedeemFragmentSuccessBinding>inflateInternal(inflater, R.layout.eg_layout_voucher_redeem_fragment_success, null, false, component);
  }

  public static EgLayoutVoucherRedeemFragmentSuccessBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static EgLayoutVoucherRedeemFragmentSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is created for view, and the cast relies on that
    // class being this one.
    return (EgLayoutVoucherRedeemFragmentSuccessBinding)bind(component, view, R.layout.eg_layout_voucher_redeem_fragment_success);
  }

  @Nullable
  public WalletViewModel getWalletVM() {
    return mWalletVM;
  }

  /**
   * Null is accepted; in the implementing class a null model makes the next bind pass show the
   * failure state.
   */
  public abstract void setWalletVM(@Nullable WalletViewModel walletVM);
}
