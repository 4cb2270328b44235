/*
 * Declares the typed view references for the eg_layout_elwallet_slider data-binding layout:
 * seventeen child views covering the redeem input and seek bar, the amount summary rows, an error
 * line, and confirm and close controls. The abstract class receives its views from a subclass
 * constructor and leaves binding logic to that subclass. Its static inflate and bind overloads
 * funnel into ViewDataBinding's layout-id based inflation and lookup, with the non-deprecated ones
 * passing a null binding component.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.R;

public abstract class EgLayoutElwalletSliderBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRedeemFunds;

  @NonNull
  public final TextView instructionHeading;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutRedeem;

  @NonNull
  public final ConstraintLayout layoutRedeemBottom;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView tvAmountDue;

  @NonNull
  public final TextView tvAmountDueTitle;

  @NonNull
  public final TextView tvAvailableFunds;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvElWalletInstruction;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvRedeem;

  @NonNull
  public final TextView tvRedeemBottom;

  @NonNull
  public final TextView tvRedeemPts;

  @NonNull
  public final TextView tvRemainingAmount;

  @NonNull
  public final TextView tvRemainingAmountTitle;

  /**
   * Views arrive already resolved by the subclass, and _localFieldCount, the number of observable
   * fields the binding tracks, goes straight to ViewDataBinding. The parameter order here is the
   * contract the subclass must follow when casting its bindings array.
   */
  public EgLayoutElwalletSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRedeemFunds, TextView instructionHeading, ImageView ivClose,
      ConstraintLayout layoutRedeem, ConstraintLayout layoutRedeemBottom, AppCompatSeekBar seekBar,
      TextView tvAmountDue, TextView tvAmountDueTitle, TextView tvAvailableFunds,
      TextView tvConfirm, TextView tvElWalletInstruction, TextView tvError, TextView tvRedeem,
      TextView tvRedeemBottom, TextView tvRedeemPts, TextView tvRemainingAmount,
      TextView tvRemainingAmountTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRedeemFunds = etRedeemFunds;
    this.instructionHeading = instructionHeading;
    this.ivClose = ivClose;
    this.layoutRedeem = layoutRedeem;
    this.layoutRedeemBottom = layoutRedeemBottom;
    this.seekBar = seekBar;
    this.tvAmountDue = tvAmountDue;
    this.tvAmountDueTitle = tvAmountDueTitle;
    this.tvAvailableFunds = tvAvailableFunds;
    this.tvConfirm = tvConfirm;
    this.tvElWalletInstruction = tvElWalletInstruction;
    this.tvError = tvError;
    this.tvRedeem = tvRedeem;
    this.tvRedeemBottom = tvRedeemBottom;
    this.tvRedeemPts = tvRedeemPts;
    this.tvRemainingAmount = tvRemainingAmount;
    this.tvRemainingAmountTitle = tvRemainingAmountTitle;
  }

  @NonNull
  public static EgLayoutElwalletSliderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Routes to the deprecated two-argument overload with a null component, inflating without a
    // parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static EgLayoutElwalletSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Same path with a null component; when attachToParent is true, the inflated root is added to
    // parent.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static EgLayoutElwalletSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.eg_layout_elwallet_slider and returns the binding for that
    // layout id, cast to this type; component is forwarded unchanged.
    return ViewDataBinding.<EgLayoutElwalletSliderBinding>inflateInternal(inflater, R.layout.eg_layout_elwallet_slider, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static EgLayoutElwalletSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root comes back detached for the caller to place.
    return ViewDataBinding.<EgLayoutElwalletSliderBinding>inflateInternal(inflater, R.layout.eg_layout_elwallet_slider, null, false, component);
  }

  @NonNull
  public static EgLayoutElwalletSliderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static EgLayoutElwalletSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already-inflated view by layout id; the cast assumes the view
    // really was inflated from eg_layout_elwallet_slider.
    return (EgLayoutElwalletSliderBinding)bind(component, view, R.layout.eg_layout_elwallet_slider);
  }
}
