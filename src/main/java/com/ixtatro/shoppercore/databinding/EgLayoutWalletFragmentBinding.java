/*
 * Declares the data-binding base for the wallet screen layout. It holds a final reference to each
 * ID'd view, plus the binding of the included no-cards layout, and the current wallet view model
 * in mWalletVM. The static inflate and bind factories pass the layout ID to ViewDataBinding, which
 * builds and returns the implementing binding. Subclasses must implement setWalletVM, which
 * decides how the model is observed and when views refresh.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.checkout.PaymentMethodsView;
import com.ixtatro.shoppercore.elWallet.WalletViewModel;

/**
 * This class holds all View Bindings for eg_layout_wallet_fragment.xml
 */
@SuppressWarnings("unused")
public abstract class EgLayoutWalletFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View cashbackSeparator;

  @NonNull
  public final ConstraintLayout layoutCards;

  @NonNull
  public final ConstraintLayout layoutCashback;

  @NonNull
  public final ConstraintLayout layoutTransactions;

  @NonNull
  public final ConstraintLayout layoutVouchers;

  /**
   * Binding of the included no-cards layout, built by the implementing class through
   * EgItemElWalletNoCardsBinding.bind rather than held as a plain view.
   */
  @NonNull
  public final EgItemElWalletNoCardsBinding noCards;

  /**
   * A custom view from the checkout package, placed directly in this layout.
   */
  @NonNull
  public final PaymentMethodsView paymentMethodsView;

  @NonNull
  public final RecyclerView rvActiveVouchers;

  @NonNull
  public final RecyclerView rvCashbackExpiry;

  @NonNull
  public final RecyclerView rvManageCards;

  @NonNull
  public final RecyclerView rvTransactionHistory;

  @NonNull
  public final View separatorCards;

  @NonNull
  public final View separatorVouchers;

  @NonNull
  public final TextView tvActiveCashback;

  @NonNull
  public final TextView tvActiveVouchers;

  @NonNull
  public final TextView tvAddFunds;

  @NonNull
  public final TextView tvCards;

  @NonNull
  public final TextView tvCardsViewAll;

  @NonNull
  public final TextView tvCashbackViewAll;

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

  /**
   * Protected so the subclass setter can assign it; the subclass also reads it when binding text
   * and when handling clicks.
   */
  protected WalletViewModel mWalletVM;

  /**
   * _localFieldCount is how many observable slots the subclass tracks, 3 in the wallet
   * implementation. The view arguments must arrive in exactly this order, because the
   * implementation passes them by position from its bindings array.
   */
  public EgLayoutWalletFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull View cashbackSeparator, @NonNull ConstraintLayout layoutCards,
      @NonNull ConstraintLayout layoutCashback, @NonNull ConstraintLayout layoutTransactions,
      @NonNull ConstraintLayout layoutVouchers, @NonNull EgItemElWalletNoCardsBinding noCards,
      @NonNull PaymentMethodsView paymentMethodsView, @NonNull RecyclerView rvActiveVouchers,
      @NonNull RecyclerView rvCashbackExpiry, @NonNull RecyclerView rvManageCards,
      @NonNull RecyclerView rvTransactionHistory, @NonNull View separatorCards,
      @NonNull View separatorVouchers, @NonNull TextView tvActiveCashback,
      @NonNull TextView tvActiveVouchers, @NonNull TextView tvAddFunds, @NonNull TextView tvCards,
      @NonNull TextView tvCardsViewAll, @NonNull TextView tvCashbackViewAll,
      @NonNull TextView tvFunds, @NonNull TextView tvNumberOfVouchers,
      @NonNull TextView tvTransactionHistory, @NonNull TextView tvTransactionViewAll,
      @NonNull TextView tvVoucherViewAll) {
    // The base constructor must run before any field is assigned; it stores the root view and
    // sizes the observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.cashbackSeparator = cashbackSeparator;
    this.layoutCards = layoutCards;
    this.layoutCashback = layoutCashback;
    this.layoutTransactions = layoutTransactions;
    this.layoutVouchers = layoutVouchers;
    this.noCards = noCards;
    this.paymentMethodsView = paymentMethodsView;
    this.rvActiveVouchers = rvActiveVouchers;
    this.rvCashbackExpiry = rvCashbackExpiry;
    this.rvManageCards = rvManageCards;
    this.rvTransactionHistory = rvTransactionHistory;
    this.separatorCards = separatorCards;
    this.separatorVouchers = separatorVouchers;
    this.tvActiveCashback = tvActiveCashback;
    this.tvActiveVouchers = tvActiveVouchers;
    this.tvAddFunds = tvAddFunds;
    this.tvCards = tvCards;
    this.tvCardsViewAll = tvCardsViewAll;
    this.tvCashbackViewAll = tvCashbackViewAll;
    this.tvFunds = tvFunds;
    this.tvNumberOfVouchers = tvNumberOfVouchers;
    this.tvTransactionHistory = tvTransactionHistory;
    this.tvTransactionViewAll = tvTransactionViewAll;
    this.tvVoucherViewAll = tvVoucherViewAll;
  }

  /**
   * The implementation both stores the model and registers it so that its changes schedule a
   * rebind.
   */
  public abstract void setWalletVM(@Nullable WalletViewModel walletVM);

  @Nullable
  public WalletViewModel getWalletVM() {
    // Returns null until setWalletVM has been called.
    return mWalletVM;
  }

  @NonNull
  public static EgLayoutWalletFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, so the library uses its default binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static EgLayoutWalletFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates without a parent, so the returned root is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null);
  }

  @NonNull
  public static EgLayoutWalletFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Wraps an already inflated view of this layout using the default component.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static EgLayoutWalletFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates eg_layout_wallet_fragment and returns its binding; when attachToRoot is true the
    // inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.eg_layout_wallet_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EgLayoutWalletFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attachment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.eg_layout_wallet_fragment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static EgLayoutWalletFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks data binding for this layout's binding on the given view and casts the result to this
    // type.
    return (EgLayoutWalletFragmentBinding)bind(component, view, R.layout.eg_layout_wallet_fragment);
  }
}
