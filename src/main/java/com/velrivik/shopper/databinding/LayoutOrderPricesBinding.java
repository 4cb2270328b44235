/*
 * Gives typed access to the order prices layout: a ConstraintLayout root holding a separator View
 * and fourteen TextViews. A caller either inflates the layout through one of the inflate methods
 * or passes an existing root to bind. bind looks up every view by id and fails on the first one
 * that is missing. All fields are final and set once in the private constructor, so the binding
 * keeps referring to the views found when it was created.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class LayoutOrderPricesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * priceSeparator is held as a plain View, so any view type under that id is accepted. Each text
   * field must be a TextView or subclass, or the assignment from findViewById fails with
   * ClassCastException.
   */
  @NonNull
  public final View priceSeparator;

  @NonNull
  public final TextView tvBasketPrice;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvDiscountValue;

  @NonNull
  public final TextView tvFinalBill;

  @NonNull
  public final TextView tvFinalBillTitle;

  @NonNull
  public final TextView tvGrandTotal;

  @NonNull
  public final TextView tvGrandTotalTitle;

  @NonNull
  public final TextView tvQuantityWithPrices;

  @NonNull
  public final TextView tvSavedAmountPaymentInfo;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvServiceFeeTitle;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final TextView tvVAT;

  @NonNull
  public final TextView tvVATTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found.
   */
  private LayoutOrderPricesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View priceSeparator, @NonNull TextView tvBasketPrice,
      @NonNull TextView tvDiscountTitle, @NonNull TextView tvDiscountValue,
      @NonNull TextView tvFinalBill, @NonNull TextView tvFinalBillTitle,
      @NonNull TextView tvGrandTotal, @NonNull TextView tvGrandTotalTitle,
      @NonNull TextView tvQuantityWithPrices, @NonNull TextView tvSavedAmountPaymentInfo,
      @NonNull TextView tvServiceFee, @NonNull TextView tvServiceFeeTitle,
      @NonNull TextView tvTotalTitle, @NonNull TextView tvVAT, @NonNull TextView tvVATTitle) {
    this.rootView = rootView;
    this.priceSeparator = priceSeparator;
    this.tvBasketPrice = tvBasketPrice;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvDiscountValue = tvDiscountValue;
    this.tvFinalBill = tvFinalBill;
    this.tvFinalBillTitle = tvFinalBillTitle;
    this.tvGrandTotal = tvGrandTotal;
    this.tvGrandTotalTitle = tvGrandTotalTitle;
    this.tvQuantityWithPrices = tvQuantityWithPrices;
    this.tvSavedAmountPaymentInfo = tvSavedAmountPaymentInfo;
    this.tvServiceFee = tvServiceFee;
    this.tvServiceFeeTitle = tvServiceFeeTitle;
    this.tvTotalTitle = tvTotalTitle;
    this.tvVAT = tvVAT;
    this.tvVATTitle = tvVATTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from one and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static LayoutOrderPricesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so that inflate returns the layout root that bind
    // needs rather than the parent. The root is added afterwards, and a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_order_prices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderPricesBinding bind(@NonNull View rootView) {
    // Lookups run in field order, and id always holds the id being searched, so after a break it
    // names the first missing view. For example, if the separator, basket price and discount title
    // are found but tvDiscountValue is not, the message names tvDiscountValue and the remaining
    // lookups never run.
    int id;
    missingId: {
      id = R.id.priceSeparator;
      View priceSeparator = rootView.findViewById(id);
      if (priceSeparator == null) {
        break missingId;
      }

      id = R.id.tvBasketPrice;
      TextView tvBasketPrice = rootView.findViewById(id);
      if (tvBasketPrice == null) {
        break missingId;
      }

      id = R.id.tvDiscountTitle;
      TextView tvDiscountTitle = rootView.findViewById(id);
      if (tvDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tvDiscountValue;
      TextView tvDiscountValue = rootView.findViewById(id);
      if (tvDiscountValue == null) {
        break missingId;
      }

      id = R.id.tvFinalBill;
      TextView tvFinalBill = rootView.findViewById(id);
      if (tvFinalBill == null) {
        break missingId;
      }

      id = R.id.tvFinalBillTitle;
      TextView tvFinalBillTitle = rootView.findViewById(id);
      if (tvFinalBillTitle == null) {
        break missingId;
      }

      id = R.id.tvGrandTotal;
      TextView tvGrandTotal = rootView.findViewById(id);
      if (tvGrandTotal == null) {
        break missingId;
      }

      id = R.id.tvGrandTotalTitle;
      TextView tvGrandTotalTitle = rootView.findViewById(id);
      if (tvGrandTotalTitle == null) {
        break missingId;
      }

      id = R.id.tvQuantityWithPrices;
      TextView tvQuantityWithPrices = rootView.findViewById(id);
      if (tvQuantityWithPrices == null) {
        break missingId;
      }

      id = R.id.tvSavedAmountPaymentInfo;
      TextView tvSavedAmountPaymentInfo = rootView.findViewById(id);
      if (tvSavedAmountPaymentInfo == null) {
        break missingId;
      }

      id = R.id.tvServiceFee;
      TextView tvServiceFee = rootView.findViewById(id);
      if (tvServiceFee == null) {
        break missingId;
      }

      id = R.id.tvServiceFeeTitle;
      TextView tvServiceFeeTitle = rootView.findViewById(id);
      if (tvServiceFeeTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalTitle;
      TextView tvTotalTitle = rootView.findViewById(id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.tvVAT;
      TextView tvVAT = rootView.findViewById(id);
      if (tvVAT == null) {
        break missingId;
      }

      id = R.id.tvVATTitle;
      TextView tvVATTitle = rootView.findViewById(id);
      if (tvVATTitle == null) {
        break missingId;
      }

      return new LayoutOrderPricesBinding((ConstraintLayout) rootView, priceSeparator,
          tvBasketPrice, tvDiscountTitle, tvDiscountValue, tvFinalBill, tvFinalBillTitle,
          tvGrandTotal, tvGrandTotalTitle, tvQuantityWithPrices, tvSavedAmountPaymentInfo,
          tvServiceFee, tvServiceFeeTitle, tvTotalTitle, tvVAT, tvVATTitle);
    }
    // The numeric id is turned into its resource name for the message. The failure is an unchecked
    // NullPointerException, so callers are not forced to catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
