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

/**
 * Binding for eg_layout_smiles_point_slider. Each public field is the view with the matching id.
 * The class is abstract, so a subclass supplies the views through the constructor.
 */
public abstract class EgLayoutSmilesPointSliderBinding extends ViewDataBinding {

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
  public final TextView tvAvailableSmilesPoint;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvRedeem;

  @NonNull
  public final TextView tvRedeemBottom;

  @NonNull
  public final EditText tvRedeemPoints;

  @NonNull
  public final TextView tvRedeemPts;

  @NonNull
  public final TextView tvRemainingAmount;

  @NonNull
  public final TextView tvRemainingAmountTitle;

  @NonNull
  public final TextView tvSmilesPointInstruction;

  /**
   * Only stores references. Callers pass views in this exact parameter order, so reordering
   * parameters silently swaps views of the same type, such as the many TextViews.
   */
  public EgLayoutSmilesPointSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView instructionHeading, ImageView ivClose, ConstraintLayout layoutRedeem,
      ConstraintLayout layoutRedeemBottom, AppCompatSeekBar seekBar, TextView tvAmountDue,
      TextView tvAmountDueTitle, TextView tvAvailableSmilesPoint, TextView tvConfirm, TextView tvError,
      TextView tvRedeem, TextView tvRedeemBottom, EditText tvRedeemPoints, TextView tvRedeemPts,
      TextView tvRemainingAmount, TextView tvRemainingAmountTitle, TextView tvSmilesPointInstruction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.instructionHeading = instructionHeading;
    this.ivClose = ivClose;
    this.layoutRedeem = layoutRedeem;
    this.layoutRedeemBottom = layoutRedeemBottom;
    this.seekBar = seekBar;
    this.tvAmountDue = tvAmountDue;
    this.tvAmountDueTitle = tvAmountDueTitle;
    this.tvAvailableSmilesPoint = tvAvailableSmilesPoint;
    this.tvConfirm = tvConfirm;
    this.tvError = tvError;
    this.tvRedeem = tvRedeem;
    this.tvRedeemBottom = tvRedeemBottom;
    this.tvRedeemPoints = tvRedeemPoints;
    this.tvRedeemPts = tvRedeemPts;
    this.tvRemainingAmount = tvRemainingAmount;
    this.tvRemainingAmountTitle = tvRemainingAmountTitle;
    this.tvSmilesPointInstruction = tvSmilesPointInstruction;
  }

  @NonNull
  public static EgLayoutSmilesPointSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched and its result discarded. Null is what goes forward to the
    // component overload.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent to avoid causing too many compilation errors if
   *  compatibility data binding is not enabled. Do not remove it.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static EgLayoutSmilesPointSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When root is null, no
    // parent layout params apply.
    return ViewDataBinding.<EgLayoutSmilesPointSliderBinding>inflateInternal(inflater, R.layout.eg_layout_smiles_point_slider, root, attachToRoot, component);
  }

  @NonNull
  public static EgLayoutSmilesPointSliderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the Object overload. The view is inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent to avoid causing too many compilation errors if
   *  compatibility data binding is not enabled. Do not remove it.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static EgLayoutSmilesPointSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EgLayoutSmilesPointSliderBinding>inflateInternal(inflater, R.layout.eg_layout_smiles_point_slider, null, false, component);
  }

  /**
   * The view must be the root of this layout. The component passed on is null.
   */
  public static EgLayoutSmilesPointSliderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent to avoid causing too many compilation errors if
   *  compatibility data binding is not enabled. Do not remove it.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static EgLayoutSmilesPointSliderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding created for this layout id is of this type.
    return (EgLayoutSmilesPointSliderBinding)bind(component, view, R.layout.eg_layout_smiles_point_slider);
  }
}
