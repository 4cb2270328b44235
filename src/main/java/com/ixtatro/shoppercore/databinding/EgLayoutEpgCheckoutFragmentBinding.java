/*
 * Declares the typed view fields of the checkout screen layout as a data-binding class that other
 * code reads directly. The binding logic is left to a concrete subclass, which supplies every view
 * through the constructor. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the eg_layout_epg_checkout_fragment
 * layout id, and those produce the binding object for that layout. The overloads that take a
 * component are deprecated; the others pass a null component on to them.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.epg.checkout.EPGPaymentMethodsView;
import com.ixtatro.shoppercore.epg.views.EPGDeliverySlotView;
import com.ixtatro.shoppercore.epg.views.EPGOrderPricesView;
import com.ixtatro.shoppercore.epg.views.EPGPromoCodesView;
import com.ixtatro.shoppercore.ui.custom.CollectorDetailsView;
import com.ixtatro.shoppercore.utils.AspectRatioImageView;

public abstract class EgLayoutEpgCheckoutFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnPlaceOrder;

  @NonNull
  public final ImageView btnSamsungPay;

  @NonNull
  public final ConstraintLayout buttonCard;

  @NonNull
  public final CollectorDetailsView car;

  @NonNull
  public final CollectorDetailsView collector;

  @NonNull
  public final EPGDeliverySlotView deliverySlotView;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivInstruction;

  @NonNull
  public final AspectRatioImageView ivMap;

  /**
   * Together with layoutNote and layoutSmiles, holds a binding object for a nested layout rather
   * than a plain view, and its views are reached through that object's own fields. The subclass
   * sets these to null when no view was mapped for them.
   */
  @NonNull
  public final EgLayoutElwalletSelectionBinding layoutElWallet;

  @NonNull
  public final ConstraintLayout layoutLocation;

  @NonNull
  public final EgLayoutNoteBinding layoutNote;

  @NonNull
  public final ConstraintLayout layoutPayment;

  @NonNull
  public final EgLayoutSmilesPointsSelectionBinding layoutSmiles;

  @NonNull
  public final ConstraintLayout noteFreshFood;

  @NonNull
  public final EPGOrderPricesView orderPrices;

  @NonNull
  public final EPGPaymentMethodsView paymentMethod;

  @NonNull
  public final ConstraintLayout placeOrderLayout;

  @NonNull
  public final EPGPromoCodesView promoCode;

  @NonNull
  public final ConstraintLayout savingsLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvEarnedPointsCart;

  @NonNull
  public final TextView tvEnterPromo;

  @NonNull
  public final EmojiAppCompatTextView tvIconLocation;

  @NonNull
  public final TextView tvItemsOnCheckoutButton;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationNickName;

  @NonNull
  public final TextView tvNoteFreshFoods;

  @NonNull
  public final TextView tvPlaceOrder;

  @NonNull
  public final TextView tvPriceOnCheckoutButton;

  @NonNull
  public final TextView tvPriceVariance;

  @NonNull
  public final TextView tvSavedAmountCart;

  @NonNull
  public final TextView tvShowReceipt;

  /**
   * The concrete subclass calls this with views it has already mapped from the layout.
   * _localFieldCount tells the base class how many observable fields to track, and the checkout
   * subclass passes 0.
   */
  public EgLayoutEpgCheckoutFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btnPlaceOrder, ImageView btnSamsungPay,
      ConstraintLayout buttonCard, CollectorDetailsView car, CollectorDetailsView collector,
      EPGDeliverySlotView deliverySlotView, ImageView ivInfo, ImageView ivInstruction,
      AspectRatioImageView ivMap, EgLayoutElwalletSelectionBinding layoutElWallet,
      ConstraintLayout layoutLocation, EgLayoutNoteBinding layoutNote,
      ConstraintLayout layoutPayment, EgLayoutSmilesPointsSelectionBinding layoutSmiles,
      ConstraintLayout noteFreshFood, EPGOrderPricesView orderPrices,
      EPGPaymentMethodsView paymentMethod, ConstraintLayout placeOrderLayout,
      EPGPromoCodesView promoCode, ConstraintLayout savingsLayout, NestedScrollView scrollView,
      TextView tvEarnedPointsCart, TextView tvEnterPromo, EmojiAppCompatTextView tvIconLocation,
      TextView tvItemsOnCheckoutButton, TextView tvLocation, TextView tvLocationNickName,
      TextView tvNoteFreshFoods, TextView tvPlaceOrder, TextView tvPriceOnCheckoutButton,
      TextView tvPriceVariance, TextView tvSavedAmountCart, TextView tvShowReceipt) {
    // The base class stores the component and root view and prepares tracking for the given number
    // of observable fields before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlaceOrder = btnPlaceOrder;
    this.btnSamsungPay = btnSamsungPay;
    this.buttonCard = buttonCard;
    this.car = car;
    this.collector = collector;
    this.deliverySlotView = deliverySlotView;
    this.ivInfo = ivInfo;
    this.ivInstruction = ivInstruction;
    this.ivMap = ivMap;
    this.layoutElWallet = layoutElWallet;
    this.layoutLocation = layoutLocation;
    this.layoutNote = layoutNote;
    this.layoutPayment = layoutPayment;
    this.layoutSmiles = layoutSmiles;
    this.noteFreshFood = noteFreshFood;
    this.orderPrices = orderPrices;
    this.paymentMethod = paymentMethod;
    this.placeOrderLayout = placeOrderLayout;
    this.promoCode = promoCode;
    this.savingsLayout = savingsLayout;
    this.scrollView = scrollView;
    this.tvEarnedPointsCart = tvEarnedPointsCart;
    this.tvEnterPromo = tvEnterPromo;
    this.tvIconLocation = tvIconLocation;
    this.tvItemsOnCheckoutButton = tvItemsOnCheckoutButton;
    this.tvLocation = tvLocation;
    this.tvLocationNickName = tvLocationNickName;
    this.tvNoteFreshFoods = tvNoteFreshFoods;
    this.tvPlaceOrder = tvPlaceOrder;
    this.tvPriceOnCheckoutButton = tvPriceOnCheckoutButton;
    this.tvPriceVariance = tvPriceVariance;
    this.tvSavedAmountCart = tvSavedAmountCart;
    this.tvShowReceipt = tvShowReceipt;
  }

  @NonNull
  public static EgLayoutEpgCheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Fetches the default component, then hands a null component to the deprecated overload, which
    // inflates with no parent and without attaching.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static EgLayoutEpgCheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards to the four-argument overload with a null component; inflateInternal attaches the
    // inflated tree to root when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static EgLayoutEpgCheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id through DataBindingUtil and returns the binding
    // object it creates for that layout, typed as this class by the type argument.
    return ViewDataBinding.<EgLayoutEpgCheckoutFragmentBinding>inflateInternal(inflater, R.layout.eg_layout_epg_checkout_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EgLayoutEpgCheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent, so no parent's layout parameters are applied
    // and the view stays detached.
    return ViewDataBinding.<EgLayoutEpgCheckoutFragmentBinding>inflateInternal(inflater, R.layout.eg_layout_epg_checkout_fragment, null, false, component);
  }

  /**
   * Binds a view inflated elsewhere, passing a null component on to the deprecated overload.
   */
  public static EgLayoutEpgCheckoutFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static EgLayoutEpgCheckoutFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind creates the binding for this layout id over the given view, and the cast
    // narrows its ViewDataBinding result to this class.
    return (EgLayoutEpgCheckoutFragmentBinding)bind(component, view, R.layout.eg_layout_epg_checkout_fragment);
  }
}
