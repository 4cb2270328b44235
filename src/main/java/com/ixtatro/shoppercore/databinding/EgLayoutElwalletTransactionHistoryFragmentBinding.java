/*
 * Declares the views and the single WalletViewModel variable of the
 * eg_layout_elwallet_transaction_history_fragment data-binding layout: a transaction RecyclerView,
 * its container, a balance text and a title. Callers inflate or bind through the static overloads,
 * then supply the view model with setWalletVM. The subclass implementation of that setter
 * registers observers and schedules a rebind, while getWalletVM just reads the stored field.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.elWallet.WalletViewModel;

public abstract class EgLayoutElwalletTransactionHistoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTransactionHistory;

  @NonNull
  public final ConstraintLayout transactionList;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass setter; it stays null until a view model is supplied, and getWalletVM
   * returns it as is.
   */
  @Bindable
  protected WalletViewModel mWalletVM;

  public EgLayoutElwalletTransactionHistoryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvTransactionHistory,
      ConstraintLayout transactionList, TextView tvBalance, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTransactionHistory = rvTransactionHistory;
    this.transactionList = transactionList;
    this.tvBalance = tvBalance;
    this.tvTitle = tvTitle;
  }

  /**
   * Setting the variable must trigger a rebind; the implementation marks the view-model flag dirty
   * before requesting it.
   */
  public abstract void setWalletVM(@Nullable WalletViewModel walletVM);

  @Nullable
  public WalletViewModel getWalletVM() {
    return mWalletVM;
  }

  @NonNull
  public static EgLayoutElwalletTransactionHistoryFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates detached, with a null component, via the two-argument overload.
    return inflate(inflater, null);
  }

  @NonNull
  public static EgLayoutElwalletTransactionHistoryFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static EgLayoutElwalletTransactionHistoryFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Both deprecated overloads inflate through ViewDataBinding.inflateInternal with this layout
    // id and cast the result; component is passed on unchanged.
    return ViewDataBinding.<EgLayoutElwalletTransactionHistoryFragmentBinding>inflateInternal(inflater, R.layout.eg_layout_elwallet_transaction_history_fragment, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static EgLayoutElwalletTransactionHistoryFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EgLayoutElwalletTransactionHistoryFragmentBinding>inflateInternal(inflater, R.layout.eg_layout_elwallet_transaction_history_fragment, null, false, component);
  }

  public static EgLayoutElwalletTransactionHistoryFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static EgLayoutElwalletTransactionHistoryFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for an already-inflated view by this layout id; the cast assumes the view
    // came from this layout.
    return (EgLayoutElwalletTransactionHistoryFragmentBinding)bind(component, view, R.layout.eg_layout_elwallet_transaction_history_fragment);
  }
}
