/*
 * Declares the data-binding class for the eg_layout_add_funds_fragment_success layout: two
 * AppCompatButtons, a status TextView and a bindable WalletViewModel whose setter a subclass
 * supplies. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the success layout's ID.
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

public abstract class EgLayoutAddFundsFragmentSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton backToElWallet;

  @NonNull
  public final AppCompatButton btnFailureCase;

  @NonNull
  public final TextView tvAddFundsStatus;

  /**
   * Stored here so getWalletVM can read it; the subclass's setWalletVM assigns it.
   */
  @Bindable
  protected WalletViewModel mWalletVM;

  /**
   * _localFieldCount is passed through unchanged to ViewDataBinding, which sizes its
   * observable-field tracking from it.
   */
  public EgLayoutAddFundsFragmentSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton backToElWallet, AppCompatButton btnFailureCase,
      TextView tvAddFundsStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToElWallet = backToElWallet;
    this.btnFailureCase = btnFailureCase;
    this.tvAddFundsStatus = tvAddFundsStatus;
  }

  public abstract void setWalletVM(@Nullable WalletViewModel walletVM);

  @Nullable
  public WalletViewModel getWalletVM() {
    return mWalletVM;
  }

  @NonNull
  public static EgLayoutAddFundsFragmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is fetched but not kept; null is what reaches inflateInternal, along
    // with no parent and no attach.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static EgLayoutAddFundsFragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return  ViewDataBinding.<EgLayoutAddFundsFragmentSuccessBinding>inflateInternal(inflater, R.layout.eg_layout_add_funds_fragment_success, null, false, component);
  }

  @NonNull
  public static EgLayoutAddFundsFragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // As above, the component argument forwarded is null rather than the fetched default.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static EgLayoutAddFundsFragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // If attachToRoot is true, root is expected to be non-null so the inflated view can be added
    // to it.
    return ViewDataBinding.<EgLayoutAddFundsFragmentSuccessBinding>inflateInternal(inflater, R.layout.eg_layout_add_funds_fragment_success, root, attachToRoot, component);
  }

  @NonNull
  public static EgLayoutAddFundsFragmentSuccessBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Forwards to the two-argument bind with a null component.
    return bind(view, null);
  }

  @Deprecated
  @Nullable
  public static EgLayoutAddFundsFragmentSuccessBinding bind(@NonNull View view, Object component) {
    // The result of ViewDataBinding.bind for the success layout ID is cast to this type; this
    // overload is marked Nullable, unlike the one above.
    return (EgLayoutAddFundsFragmentSuccessBinding)bind(component, view, R.layout.eg_layout_add_funds_fragment_success);
  }
}
