/*
 * Declares typed fields for the revamped cancel-order layout: the checkout views, a payment
 * container, an image, two texts and an included add/remove product layout. The included layout is
 * exposed as its own binding object rather than a View, so its children are reached through that
 * nested binding. Every static entry point ends in inflateInternal or the base bind with this
 * layout's id, so the data binding library picks the concrete subclass. The non-deprecated
 * overloads always pass a null component.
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

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.checkout.DeliverySlotView;
import com.ixtatro.shoppercore.checkout.OrderPricesView;
import com.ixtatro.shoppercore.checkout.PaymentMethodsView;
import com.ixtatro.shoppercore.checkout.promocode.PromoCodesView;
import com.ixtatro.shoppercore.epg.checkout.EPGPaymentMethodsView;

public abstract class EgLayoutCancelOrderFragmentRevampBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view. Callers reach the included layout's children through this
   * object's own fields.
   */
  @NonNull
  public final EgLayoutAddRemoveNewProductBinding addRemoveProductView;

  @NonNull
  public final DeliverySlotView deliverySlotView;

  @NonNull
  public final EPGPaymentMethodsView epgPaymentMethod;

  @NonNull
  public final ImageView ivThinking;

  @NonNull
  public final ConstraintLayout layoutPayment;

  @NonNull
  public final OrderPricesView orderPrices;

  @NonNull
  public final PaymentMethodsView paymentMethod;

  @NonNull
  public final PromoCodesView promoCode;

  @NonNull
  public final TextView tvConfirmCancellation;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each argument is stored as given. The subclass must pass the nested binding first, then the
   * views in this parameter order.
   */
  public EgLayoutCancelOrderFragmentRevampBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EgLayoutAddRemoveNewProductBinding addRemoveProductView,
      DeliverySlotView deliverySlotView, EPGPaymentMethodsView epgPaymentMethod,
      ImageView ivThinking, ConstraintLayout layoutPayment, OrderPricesView orderPrices,
      PaymentMethodsView paymentMethod, PromoCodesView promoCode, TextView tvConfirmCancellation,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRemoveProductView = addRemoveProductView;
    this.deliverySlotView = deliverySlotView;
    this.epgPaymentMethod = epgPaymentMethod;
    this.ivThinking = ivThinking;
    this.layoutPayment = layoutPayment;
    this.orderPrices = orderPrices;
    this.paymentMethod = paymentMethod;
    this.promoCode = promoCode;
    this.tvConfirmCancellation = tvConfirmCancellation;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static EgLayoutCancelOrderFragmentRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The fetched default component is dropped, and null is the component that reaches the
    // deprecated overload.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static EgLayoutCancelOrderFragmentRevampBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Same pattern: the default component is fetched and unused, and null is passed on.
    return inflate(inflater, null);
  }

  @NonNull
  public static EgLayoutCancelOrderFragmentRevampBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, so binding depends only on the view and this layout's id.
    return bind(view, null);
  }

  /**
   * This method is deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static EgLayoutCancelOrderFragmentRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout with the given parent and attach flag, and returns the
    // binding built for its root view.
    return ViewDataBinding.<EgLayoutCancelOrderFragmentRevampBinding>inflateInternal(inflater, R.layout.eg_layout_cancel_order_fragment_revamp, root, attachToRoot, component);
  }

  /**
   * This method is deprecated.
   * Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static EgLayoutCancelOrderFragmentRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the inflated root.
    return ViewDataBinding.<EgLayoutCancelOrderFragmentRevampBinding>inflateInternal(inflater, R.layout.eg_layout_cancel_order_fragment_revamp, null, false, component);
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static EgLayoutCancelOrderFragmentRevampBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id. The cast narrows it, so
    // the view must come from this layout.
    return (EgLayoutCancelOrderFragmentRevampBinding)bind(component, view, R.layout.eg_layout_cancel_order_fragment_revamp);
  }
}
