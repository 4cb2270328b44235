/*
 * Holds the twenty-one views of an order confirmation bottom sheet. They cover a title, a location
 * block with map image and nickname, a delivery time block, a payment method block with tvChange,
 * a price block with the amount to pay, and confirm and cancel views. Unlike the order cards, it
 * declares no bindable values, so it is only a typed set of view references. The static inflate
 * and bind methods pass eg_layout_order_confirmation_bottom_sheet to ViewDataBinding, fetching the
 * default component but passing null. EgLayoutOrderConfirmationBottomSheetBindingImpl fills the
 * fields from its bindings array.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.utils.AspectRatioImageView;

public abstract class EgLayoutOrderConfirmationBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ConstraintLayout clSelectPaymentMethod;

  /**
   * Exposed as AspectRatioImageView rather than plain ImageView, so callers get the project's own
   * type.
   */
  @NonNull
  public final AspectRatioImageView ivMap;

  @NonNull
  public final ImageView ivPaymentMethod;

  /**
   * Typed as EmojiAppCompatTextView, so its content is set through text methods, not image
   * methods.
   */
  @NonNull
  public final EmojiAppCompatTextView ivTime;

  @NonNull
  public final ConstraintLayout layoutDeliveryTime;

  @NonNull
  public final ConstraintLayout layoutLocation;

  @NonNull
  public final ConstraintLayout layoutPaymentMethod;

  @NonNull
  public final TextView tvAmountToPay;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvDeliveryTimeTitle;

  @NonNull
  public final TextView tvDeliveryTitle;

  /**
   * This is also an EmojiAppCompatTextView rather than an image view.
   */
  @NonNull
  public final EmojiAppCompatTextView tvIconLocation;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationNickName;

  @NonNull
  public final TextView tvSelectPayment;

  @NonNull
  public final TextView tvSelectedPaymentMethod;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters are in alphabetical order of field name. The Impl subclass must pass its
   * bindings entries in exactly this order, because swapping two views of the same type would
   * compile and store the wrong view in each field.
   */
  public EgLayoutOrderConfirmationBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnConfirm, ConstraintLayout clPrice,
      ConstraintLayout clSelectPaymentMethod, AspectRatioImageView ivMap, ImageView ivPaymentMethod,
      EmojiAppCompatTextView ivTime, ConstraintLayout layoutDeliveryTime,
      ConstraintLayout layoutLocation, ConstraintLayout layoutPaymentMethod, TextView tvAmountToPay,
      TextView tvChange, TextView tvDeliveryTime, TextView tvDeliveryTimeTitle,
      TextView tvDeliveryTitle, EmojiAppCompatTextView tvIconLocation, TextView tvLocation,
      TextView tvLocationNickName, TextView tvSelectPayment, TextView tvSelectedPaymentMethod,
      TextView tvTitle) {
    // The Impl passes 0 here, as this binding tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.clPrice = clPrice;
    this.clSelectPaymentMethod = clSelectPaymentMethod;
    this.ivMap = ivMap;
    this.ivPaymentMethod = ivPaymentMethod;
    this.ivTime = ivTime;
    this.layoutDeliveryTime = layoutDeliveryTime;
    this.layoutLocation = layoutLocation;
    this.layoutPaymentMethod = layoutPaymentMethod;
    this.tvAmountToPay = tvAmountToPay;
    this.tvChange = tvChange;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDeliveryTimeTitle = tvDeliveryTimeTitle;
    this.tvDeliveryTitle = tvDeliveryTitle;
    this.tvIconLocation = tvIconLocation;
    this.tvLocation = tvLocation;
    this.tvLocationNickName = tvLocationNickName;
    this.tvSelectPayment = tvSelectPayment;
    this.tvSelectedPaymentMethod = tvSelectedPaymentMethod;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static EgLayoutOrderConfirmationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The result of getDefaultComponent is unused; null goes to the overload as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static EgLayoutOrderConfirmationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the bottom sheet layout under root and returns its binding. The
    // view joins root only if attachToRoot is true.
    return ViewDataBinding.<EgLayoutOrderConfirmationBottomSheetBinding>inflateInternal(inflater, R.layout.eg_layout_order_confirmation_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static EgLayoutOrderConfirmationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates without a parent and without attaching, leaving placement of getRoot() to the
    // caller.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static EgLayoutOrderConfirmationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EgLayoutOrderConfirmationBottomSheetBinding>inflateInternal(inflater, R.layout.eg_layout_order_confirmation_bottom_sheet, null, false, component);
  }

  public static EgLayoutOrderConfirmationBottomSheetBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds a view that already holds this layout, with a null component.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static EgLayoutOrderConfirmationBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from eg_layout_order_confirmation_bottom_sheet.
    return (EgLayoutOrderConfirmationBottomSheetBinding)bind(component, view, R.layout.eg_layout_order_confirmation_bottom_sheet);
  }
}
