/*
 * Base binding for the vouchers screen. It exposes the layout containers, the voucher code field,
 * the offer image, the active vouchers list and the text labels, plus one WalletViewModel
 * variable. The constructor just stores the views a subclass hands it. The inflate overloads reach
 * inflateInternal and the bind overloads reach bind, both with
 * R.layout.eg_layout_vouchers_fragment; those without a component argument pass null through the
 * deprecated ones.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public abstract class EgLayoutVouchersFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout childLayoutVouchers;

  @NonNull
  public final ConstraintLayout clLayoutVoucher;

  @NonNull
  public final ConstraintLayout clRedeem;

  @NonNull
  public final EditText edtVoucherCode;

  @NonNull
  public final ImageView ivOffer;

  @NonNull
  public final ConstraintLayout layoutVouchers;

  @NonNull
  public final RecyclerView rvActiveVouchers;

  @NonNull
  public final TextView tvActiveVouchers;

  @NonNull
  public final TextView tvRedeem;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the model last given to setWalletVM, or null before any is set; read it with
   * getWalletVM.
   */
  @Bindable
  protected WalletViewModel mWalletVM;

  /**
   * Views arrive in alphabetical order of their field names; four are ConstraintLayouts, so a
   * swapped argument of the same type would still compile.
   */
  public EgLayoutVouchersFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout childLayoutVouchers, ConstraintLayout clLayoutVoucher,
      ConstraintLayout clRedeem, EditText edtVoucherCode, ImageView ivOffer,
      ConstraintLayout layoutVouchers, RecyclerView rvActiveVouchers, TextView tvActiveVouchers,
      TextView tvRedeem, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childLayoutVouchers = childLayoutVouchers;
    this.clLayoutVoucher = clLayoutVoucher;
    this.clRedeem = clRedeem;
    this.edtVoucherCode = edtVoucherCode;
    this.ivOffer = ivOffer;
    this.layoutVouchers = layoutVouchers;
    this.rvActiveVouchers = rvActiveVouchers;
    this.tvActiveVouchers = tvActiveVouchers;
    this.tvRedeem = tvRedeem;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static EgLayoutVouchersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The returned binding is created for this layout; with attachToRoot true its root is also
    // added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static EgLayoutVouchersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EgLayoutVouchersFragmentBinding>inflateInternal(inflater, R.layout.eg_layout_vouchers_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EgLayoutVouchersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static EgLayoutVouchersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params apply and the caller attaches the root
    // view itself.
    return ViewDataBinding.<EgLayoutVouchersFragmentBinding>inflateInternal(inflater, R.layout.eg_layout_vouchers_fragment, null, false, component);
  }

  public static EgLayoutVouchersFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static EgLayoutVouchersFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast relies on the layout id naming this
    // binding class.
    return (EgLayoutVouchersFragmentBinding)bind(component, view, R.layout.eg_layout_vouchers_fragment);
  }

  @Nullable
  public WalletViewModel getWalletVM() {
    return mWalletVM;
  }

  /**
   * Implemented by the concrete binding; the model may be null, and getWalletVM returns whatever
   * was last stored in mWalletVM.
   */
  public abstract void setWalletVM(@Nullable WalletViewModel walletVM);
}
