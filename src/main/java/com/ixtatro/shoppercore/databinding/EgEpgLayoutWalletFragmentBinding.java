/*
 * Declares the typed views and the walletVM variable of the wallet screen's data-binding layout,
 * and leaves the evaluation of binding expressions to a generated subclass. The static inflate and
 * bind overloads all funnel into ViewDataBinding, passing this layout's resource id. Those without
 * a component argument supply DataBindingUtil's default component. A caller inflates or binds,
 * then hands a view model to setWalletVM; getWalletVM only returns the value last stored in
 * mWalletVM, which is null until one is set.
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
import com.ixtatro.shoppercore.checkout.PaymentMethodsView;
import com.ixtatro.shoppercore.epg.model.EPGWalletViewModel;

public abstract class EgEpgLayoutWalletFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutCards;

  @NonNull
  public final ConstraintLayout layoutTransactions;

  @NonNull
  public final ConstraintLayout layoutVouchers;

  /**
   * Holds the binding of a nested layout rather than a view; the subclass creates it from that
   * nested layout's root.
   */
  @NonNull
  public final EgItemElWalletNoCardsBinding noCards;

  @NonNull
  public final PaymentMethodsView paymentMethodsView;

  @NonNull
  public final RecyclerView rvActiveVouchers;

  @NonNull
  public final RecyclerView rvManageCards;

  @NonNull
  public final RecyclerView rvTransactionHistory;

  @NonNull
  public final TextView tvActiveVouchers;

  @NonNull
  public final TextView tvAddFunds;

  @NonNull
  public final TextView tvCards;

  @NonNull
  public final TextView tvCardsViewAll;

  @NonNull
  public final TextView tvFunds;

  @NonNull
  public final TextView tvNumberOfVouchers;

  @NonNull
  public final TextView tvTransactionHistory;

  @NonNull
  public final TextView tvTransactionViewAll;

  @NonNull
  public final TextView tvVoucherViewAll;

  @Bindable
  protected EPGWalletViewModel mWalletVM;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the views are stored
   * exactly as the subclass passes them in from its slot array.
   */
  public EgEpgLayoutWalletFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutCards, ConstraintLayout layoutTransactions,
      ConstraintLayout layoutVouchers, EgItemElWalletNoCardsBinding noCards,
      PaymentMethodsView paymentMethodsView, RecyclerView rvActiveVouchers,
      RecyclerView rvManageCards, RecyclerView rvTransactionHistory, TextView tvActiveVouchers,
      TextView tvAddFunds, TextView tvCards, TextView tvCardsViewAll, TextView tvFunds,
      TextView tvNumberOfVouchers, TextView tvTransactionHistory, TextView tvTransactionViewAll,
      TextView tvVoucherViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCards = layoutCards;
    this.layoutTransactions = layoutTransactions;
    this.layoutVouchers = layoutVouchers;
    this.noCards = noCards;
    this.paymentMethodsView = paymentMethodsView;
    this.rvActiveVouchers = rvActiveVouchers;
    this.rvManageCards = rvManageCards;
    this.rvTransactionHistory = rvTransactionHistory;
    this.tvActiveVouchers = tvActiveVouchers;
    this.tvAddFunds = tvAddFunds;
    this.tvCards = tvCards;
    this.tvCardsViewAll = tvCardsViewAll;
    this.tvFunds = tvFunds;
    this.tvNumberOfVouchers = tvNumberOfVouchers;
    this.tvTransactionHistory = tvTransactionHistory;
    this.tvTransactionViewAll = tvTransactionViewAll;
    this.tvVoucherViewAll = tvVoucherViewAll;
  }

  /**
   * The implementation both stores the model and schedules a rebind, so callers should go through
   * this setter rather than write mWalletVM directly.
   */
  public abstract void setWalletVM(@Nullable EPGWalletViewModel walletVM);

  @Nullable
  public EPGWalletViewModel getWalletVM() {
    return mWalletVM;
  }

  @NonNull
  public static EgEpgLayoutWalletFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EgEpgLayoutWalletFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EgEpgLayoutWalletFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data-binding runtime, which returns the
    // concrete binding registered for this layout id; the type argument narrows the result to this
    // class.
    return ViewDataBinding.<EgEpgLayoutWalletFragmentBinding>inflateInternal(inflater, R.layout.eg_epg_layout_wallet_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EgEpgLayoutWalletFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, matching the single-argument inflate.
    return ViewDataBinding.<EgEpgLayoutWalletFragmentBinding>inflateInternal(inflater, R.layout.eg_epg_layout_wallet_fragment, null, false, component);
  }

  public static EgEpgLayoutWalletFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EgEpgLayoutWalletFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding class for the given view and layout id; the cast assumes
    // that layout's binding extends this class.
    return (EgEpgLayoutWalletFragmentBinding)bind(component, view, R.layout.eg_epg_layout_wallet_fragment);
  }
}
