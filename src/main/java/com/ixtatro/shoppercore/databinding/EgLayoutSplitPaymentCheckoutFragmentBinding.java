/*
 * Holds direct references to every view with an ID in the split-payment checkout layout, so
 * callers can reach them without repeated lookups. The two inflate methods create the layout from
 * its resource and pass the resulting tree to bind. bind looks up each child by ID in a fixed
 * order and stops at the first one it cannot find. It calls the private constructor only when all
 * thirty-five children are present, so an instance holds non-null references for its whole life. A
 * missing view shows up as a NullPointerException that names the resource ID that failed.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.checkout.DeliverySlotView;
import com.ixtatro.shoppercore.checkout.OrderPricesView;
import com.ixtatro.shoppercore.checkout.PaymentMethodsView;
import com.ixtatro.shoppercore.checkout.promocode.ElWalletView;
import com.ixtatro.shoppercore.checkout.promocode.PromoCodesView;
import com.ixtatro.shoppercore.ui.custom.CollectorDetailsView;
import com.ixtatro.shoppercore.ui.custom.smilesPoints.SmilePointsViewCheckout;

/**
 * Implements ViewBinding so code written against that interface can get the root through getRoot
 * without knowing this concrete type.
 */
public final class EgLayoutSplitPaymentCheckoutFragmentBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot; bind casts the
   * view it receives to ConstraintLayout, so a root of any other type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnPlaceOrder;

  @NonNull
  public final ImageView btnSamsungPay;

  @NonNull
  public final ConstraintLayout buttonCard;

  /**
   * Bound to R.id.car; it shares its type with collector but is a separate view, so changes made
   * through one field do not reach the other.
   */
  @NonNull
  public final CollectorDetailsView car;

  @NonNull
  public final ConstraintLayout clUsePoints;

  @NonNull
  public final CollectorDetailsView collector;

  @NonNull
  public final DeliverySlotView deliverySlotView;

  @NonNull
  public final ElWalletView elWallet;

  /**
   * The note input; ivClearNote and tvNoteLength are bound as separate fields and nothing in this
   * class links them, so any behaviour between them must be wired up by the caller.
   */
  @NonNull
  public final EditText etNote;

  @NonNull
  public final ImageView ivClearNote;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ConstraintLayout layoutNote;

  @NonNull
  public final ConstraintLayout layoutPayment;

  @NonNull
  public final ConstraintLayout layoutUserDetail;

  @NonNull
  public final ConstraintLayout noteFreshFood;

  /**
   * Typed as a plain View, so only View methods such as visibility changes are available here
   * without a cast.
   */
  @NonNull
  public final View noteSeparator;

  @NonNull
  public final OrderPricesView orderPrices;

  @NonNull
  public final PaymentMethodsView paymentMethod;

  @NonNull
  public final ConstraintLayout placeOrderLayout;

  @NonNull
  public final PromoCodesView promoCode;

  @NonNull
  public final ConstraintLayout savingsLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmilePointsViewCheckout smilesView;

  @NonNull
  public final TextView tvEarnedPointsCart;

  @NonNull
  public final TextView tvEnterPromo;

  @NonNull
  public final TextView tvItemsOnCheckoutButton;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNoteFreshFoods;

  @NonNull
  public final TextView tvNoteLength;

  @NonNull
  public final TextView tvPlaceOrder;

  @NonNull
  public final TextView tvPriceOnCheckoutButton;

  @NonNull
  public final TextView tvSavedAmountCart;

  @NonNull
  public final TextView tvShowReceipt;

  @NonNull
  public final TextView tvUsePoints;

  /**
   * Private and reached only from bind after every lookup has succeeded; it stores each argument
   * as given with no checks of its own, which is why every field can be final and non-null.
   */
  private EgLayoutSplitPaymentCheckoutFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnPlaceOrder, @NonNull ImageView btnSamsungPay,
      @NonNull ConstraintLayout buttonCard, @NonNull CollectorDetailsView car,
      @NonNull ConstraintLayout clUsePoints, @NonNull CollectorDetailsView collector,
      @NonNull DeliverySlotView deliverySlotView, @NonNull ElWalletView elWallet,
      @NonNull EditText etNote, @NonNull ImageView ivClearNote, @NonNull ImageView ivInfo,
      @NonNull ImageView ivLocation, @NonNull ConstraintLayout layoutNote,
      @NonNull ConstraintLayout layoutPayment, @NonNull ConstraintLayout layoutUserDetail,
      @NonNull ConstraintLayout noteFreshFood, @NonNull View noteSeparator,
      @NonNull OrderPricesView orderPrices, @NonNull PaymentMethodsView paymentMethod,
      @NonNull ConstraintLayout placeOrderLayout, @NonNull PromoCodesView promoCode,
      @NonNull ConstraintLayout savingsLayout, @NonNull NestedScrollView scrollView,
      @NonNull SmilePointsViewCheckout smilesView, @NonNull TextView tvEarnedPointsCart,
      @NonNull TextView tvEnterPromo, @NonNull TextView tvItemsOnCheckoutButton,
      @NonNull TextView tvLocation, @NonNull TextView tvNoteFreshFoods,
      @NonNull TextView tvNoteLength, @NonNull TextView tvPlaceOrder,
      @NonNull TextView tvPriceOnCheckoutButton, @NonNull TextView tvSavedAmountCart,
      @NonNull TextView tvShowReceipt, @NonNull TextView tvUsePoints) {
    this.rootView = rootView;
    this.btnPlaceOrder = btnPlaceOrder;
    this.btnSamsungPay = btnSamsungPay;
    this.buttonCard = buttonCard;
    this.car = car;
    this.clUsePoints = clUsePoints;
    this.collector = collector;
    this.deliverySlotView = deliverySlotView;
    this.elWallet = elWallet;
    this.etNote = etNote;
    this.ivClearNote = ivClearNote;
    this.ivInfo = ivInfo;
    this.ivLocation = ivLocation;
    this.layoutNote = layoutNote;
    this.layoutPayment = layoutPayment;
    this.layoutUserDetail = layoutUserDetail;
    this.noteFreshFood = noteFreshFood;
    this.noteSeparator = noteSeparator;
    this.orderPrices = orderPrices;
    this.paymentMethod = paymentMethod;
    this.placeOrderLayout = placeOrderLayout;
    this.promoCode = promoCode;
    this.savingsLayout = savingsLayout;
    this.scrollView = scrollView;
    this.smilesView = smilesView;
    this.tvEarnedPointsCart = tvEarnedPointsCart;
    this.tvEnterPromo = tvEnterPromo;
    this.tvItemsOnCheckoutButton = tvItemsOnCheckoutButton;
    this.tvLocation = tvLocation;
    this.tvNoteFreshFoods = tvNoteFreshFoods;
    this.tvNoteLength = tvNoteLength;
    this.tvPlaceOrder = tvPlaceOrder;
    this.tvPriceOnCheckoutButton = tvPriceOnCheckoutButton;
    this.tvSavedAmountCart = tvSavedAmountCart;
    this.tvShowReceipt = tvShowReceipt;
    this.tvUsePoints = tvUsePoints;
  }

  /**
   * Returns the same view bind received, already cast; no new lookup happens here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and stays
   * unattached until the caller adds it.
   */
  @NonNull
  public static EgLayoutSplitPaymentCheckoutFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static EgLayoutSplitPaymentCheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root from it, but
    // attachment is always false here. With false, inflate returns the inflated layout itself
    // rather than the parent, which is what bind needs; attaching is done in the next step
    // instead.
    View root = inflater.inflate(R.layout.eg_layout_split_payment_checkout_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child still throws even though the view has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Binds an existing view tree; rootView must be a ConstraintLayout whose descendants include
   * every required ID.
   */
  @NonNull
  public static EgLayoutSplitPaymentCheckoutFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; after a break it still names the view that was missing, which
    // the error message below relies on.
    int id;
    // Each lookup sets id before searching, and the first null result jumps past the return to the
    // error path. Only the earliest missing view in this order is reported, even if several are
    // absent.
    missingId: {
      id = R.id.btnPlaceOrder;
      // findChildViewById searches the views under rootView and returns null when none carries the
      // ID; a view with this ID but a different class fails with a ClassCastException at this
      // assignment.
      ConstraintLayout btnPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceOrder == null) {
        break missingId;
      }

      id = R.id.btnSamsungPay;
      ImageView btnSamsungPay = ViewBindings.findChildViewById(rootView, id);
      if (btnSamsungPay == null) {
        break missingId;
      }

      id = R.id.buttonCard;
      ConstraintLayout buttonCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonCard == null) {
        break missingId;
      }

      id = R.id.car;
      CollectorDetailsView car = ViewBindings.findChildViewById(rootView, id);
      if (car == null) {
        break missingId;
      }

      id = R.id.clUsePoints;
      ConstraintLayout clUsePoints = ViewBindings.findChildViewById(rootView, id);
      if (clUsePoints == null) {
        break missingId;
      }

      id = R.id.collector;
      CollectorDetailsView collector = ViewBindings.findChildViewById(rootView, id);
      if (collector == null) {
        break missingId;
      }

      id = R.id.deliverySlotView;
      DeliverySlotView deliverySlotView = ViewBindings.findChildViewById(rootView, id);
      if (deliverySlotView == null) {
        break missingId;
      }

      id = R.id.elWallet;
      ElWalletView elWallet = ViewBindings.findChildViewById(rootView, id);
      if (elWallet == null) {
        break missingId;
      }

      // Example: if the layout lacks etNote but has every view before it, the first eight checks
      // pass, this one breaks, and id is left as R.id.etNote for the message.
      id = R.id.etNote;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.ivClearNote;
      ImageView ivClearNote = ViewBindings.findChildViewById(rootView, id);
      if (ivClearNote == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.layoutNote;
      ConstraintLayout layoutNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutNote == null) {
        break missingId;
      }

      id = R.id.layoutPayment;
      ConstraintLayout layoutPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayment == null) {
        break missingId;
      }

      id = R.id.layoutUserDetail;
      ConstraintLayout layoutUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserDetail == null) {
        break missingId;
      }

      id = R.id.noteFreshFood;
      ConstraintLayout noteFreshFood = ViewBindings.findChildViewById(rootView, id);
      if (noteFreshFood == null) {
        break missingId;
      }

      id = R.id.noteSeparator;
      View noteSeparator = ViewBindings.findChildViewById(rootView, id);
      if (noteSeparator == null) {
        break missingId;
      }

      id = R.id.orderPrices;
      OrderPricesView orderPrices = ViewBindings.findChildViewById(rootView, id);
      if (orderPrices == null) {
        break missingId;
      }

      id = R.id.paymentMethod;
      PaymentMethodsView paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.placeOrderLayout;
      ConstraintLayout placeOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderLayout == null) {
        break missingId;
      }

      id = R.id.promoCode;
      PromoCodesView promoCode = ViewBindings.findChildViewById(rootView, id);
      if (promoCode == null) {
        break missingId;
      }

      id = R.id.savingsLayout;
      ConstraintLayout savingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (savingsLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smilesView;
      SmilePointsViewCheckout smilesView = ViewBindings.findChildViewById(rootView, id);
      if (smilesView == null) {
        break missingId;
      }

      id = R.id.tvEarnedPointsCart;
      TextView tvEarnedPointsCart = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnedPointsCart == null) {
        break missingId;
      }

      id = R.id.tvEnterPromo;
      TextView tvEnterPromo = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPromo == null) {
        break missingId;
      }

      id = R.id.tvItemsOnCheckoutButton;
      TextView tvItemsOnCheckoutButton = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsOnCheckoutButton == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvNoteFreshFoods;
      TextView tvNoteFreshFoods = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteFreshFoods == null) {
        break missingId;
      }

      id = R.id.tvNoteLength;
      TextView tvNoteLength = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteLength == null) {
        break missingId;
      }

      id = R.id.tvPlaceOrder;
      TextView tvPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceOrder == null) {
        break missingId;
      }

      id = R.id.tvPriceOnCheckoutButton;
      TextView tvPriceOnCheckoutButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOnCheckoutButton == null) {
        break missingId;
      }

      id = R.id.tvSavedAmountCart;
      TextView tvSavedAmountCart = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedAmountCart == null) {
        break missingId;
      }

      id = R.id.tvShowReceipt;
      TextView tvShowReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvShowReceipt == null) {
        break missingId;
      }

      // Last lookup; once it passes, every argument the constructor needs has a value.
      id = R.id.tvUsePoints;
      TextView tvUsePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvUsePoints == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups returned views. The argument order must match
      // the constructor's parameter list exactly, because many neighbouring parameters share a
      // type and a swap would still compile.
      return new EgLayoutSplitPaymentCheckoutFragmentBinding((ConstraintLayout) rootView,
          btnPlaceOrder, btnSamsungPay, buttonCard, car, clUsePoints, collector, deliverySlotView,
          elWallet, etNote, ivClearNote, ivInfo, ivLocation, layoutNote, layoutPayment,
          layoutUserDetail, noteFreshFood, noteSeparator, orderPrices, paymentMethod,
          placeOrderLayout, promoCode, savingsLayout, scrollView, smilesView, tvEarnedPointsCart,
          tvEnterPromo, tvItemsOnCheckoutButton, tvLocation, tvNoteFreshFoods, tvNoteLength,
          tvPlaceOrder, tvPriceOnCheckoutButton, tvSavedAmountCart, tvShowReceipt, tvUsePoints);
    }
    // getResourceName turns the numeric ID into its full name, of the form package:id/entry, so
    // the message shows which view was absent instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never returned partly filled; a layout lacking any required view always ends
    // here instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
