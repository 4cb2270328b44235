/*
 * Holds typed references to the views of the eg_layout_order_prices_new layout, so callers can use
 * them without repeated lookups. inflate builds the view tree and hands its root to bind. bind
 * finds all nineteen required children by id (eighteen TextViews and one plain View), throws
 * naming the first one absent, and otherwise passes them with the root to the private constructor.
 * Every field of a returned binding is final and non-null.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutOrderPricesNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View priceSeparator;

  /**
   * Each public child field is assigned once, from bind's lookup, so it refers to the view found
   * under the id of the same name inside this root's tree.
   */
  @NonNull
  public final TextView tvBasketPrice;

  @NonNull
  public final TextView tvDiscountTitlePrices;

  @NonNull
  public final TextView tvDiscountValuePrices;

  @NonNull
  public final TextView tvElWalletTitlePrices;

  @NonNull
  public final TextView tvElWalletValuePrices;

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
  public final TextView tvSavedAmountPaymentInfoPrices;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvServiceFeeTitle;

  @NonNull
  public final TextView tvSmilesTitlePrices;

  @NonNull
  public final TextView tvSmilesValuePrices;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final TextView tvVAT;

  @NonNull
  public final TextView tvVATTitle;

  /**
   * Stores the views as given without checking them; bind has already rejected every null lookup
   * before calling it.
   */
  private EgLayoutOrderPricesNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View priceSeparator, @NonNull TextView tvBasketPrice,
      @NonNull TextView tvDiscountTitlePrices, @NonNull TextView tvDiscountValuePrices,
      @NonNull TextView tvElWalletTitlePrices, @NonNull TextView tvElWalletValuePrices,
      @NonNull TextView tvFinalBill, @NonNull TextView tvFinalBillTitle,
      @NonNull TextView tvGrandTotal, @NonNull TextView tvGrandTotalTitle,
      @NonNull TextView tvQuantityWithPrices, @NonNull TextView tvSavedAmountPaymentInfoPrices,
      @NonNull TextView tvServiceFee, @NonNull TextView tvServiceFeeTitle,
      @NonNull TextView tvSmilesTitlePrices, @NonNull TextView tvSmilesValuePrices,
      @NonNull TextView tvTotalTitle, @NonNull TextView tvVAT, @NonNull TextView tvVATTitle) {
    this.rootView = rootView;
    this.priceSeparator = priceSeparator;
    this.tvBasketPrice = tvBasketPrice;
    this.tvDiscountTitlePrices = tvDiscountTitlePrices;
    this.tvDiscountValuePrices = tvDiscountValuePrices;
    this.tvElWalletTitlePrices = tvElWalletTitlePrices;
    this.tvElWalletValuePrices = tvElWalletValuePrices;
    this.tvFinalBill = tvFinalBill;
    this.tvFinalBillTitle = tvFinalBillTitle;
    this.tvGrandTotal = tvGrandTotal;
    this.tvGrandTotalTitle = tvGrandTotalTitle;
    this.tvQuantityWithPrices = tvQuantityWithPrices;
    this.tvSavedAmountPaymentInfoPrices = tvSavedAmountPaymentInfoPrices;
    this.tvServiceFee = tvServiceFee;
    this.tvServiceFeeTitle = tvServiceFeeTitle;
    this.tvSmilesTitlePrices = tvSmilesTitlePrices;
    this.tvSmilesValuePrices = tvSmilesValuePrices;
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
   * Shorthand for no parent and no attaching, so the inflater has no parent whose layout
   * parameters it could apply to the root.
   */
  @NonNull
  public static EgLayoutOrderPricesNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutOrderPricesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but forcing attach to false lets the inflater build parent-suited layout
    // parameters for the root without adding it, and makes inflate return the layout's own root
    // rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.eg_layout_order_prices_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for a missing child, and ClassCastException if rootView is not a
   * ConstraintLayout; that cast runs only after every lookup succeeds.
   */
  @NonNull
  public static EgLayoutOrderPricesNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and identifies the
    // lookup that failed.
    int id;
    // Any failed lookup breaks out of this block and skips the return, so the code after it runs
    // only when a child is absent.
    missingId: {
      // Each id is stored before its lookup, in this fixed order, so only the first missing child
      // is reported; a layout lacking both tvVAT and tvVATTitle reports tvVAT.
      id = R.id.priceSeparator;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has this id; a view of the wrong type fails the assignment with
      // ClassCastException instead.
      View priceSeparator = ViewBindings.findChildViewById(rootView, id);
      if (priceSeparator == null) {
        break missingId;
      }

      id = R.id.tvBasketPrice;
      TextView tvBasketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketPrice == null) {
        break missingId;
      }

      id = R.id.tvDiscountTitlePrices;
      TextView tvDiscountTitlePrices = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTitlePrices == null) {
        break missingId;
      }

      id = R.id.tvDiscountValuePrices;
      TextView tvDiscountValuePrices = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountValuePrices == null) {
        break missingId;
      }

      id = R.id.tvElWalletTitlePrices;
      TextView tvElWalletTitlePrices = ViewBindings.findChildViewById(rootView, id);
      if (tvElWalletTitlePrices == null) {
        break missingId;
      }

      id = R.id.tvElWalletValuePrices;
      TextView tvElWalletValuePrices = ViewBindings.findChildViewById(rootView, id);
      if (tvElWalletValuePrices == null) {
        break missingId;
      }

      id = R.id.tvFinalBill;
      TextView tvFinalBill = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalBill == null) {
        break missingId;
      }

      id = R.id.tvFinalBillTitle;
      TextView tvFinalBillTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalBillTitle == null) {
        break missingId;
      }

      id = R.id.tvGrandTotal;
      TextView tvGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotal == null) {
        break missingId;
      }

      id = R.id.tvGrandTotalTitle;
      TextView tvGrandTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotalTitle == null) {
        break missingId;
      }

      id = R.id.tvQuantityWithPrices;
      TextView tvQuantityWithPrices = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityWithPrices == null) {
        break missingId;
      }

      id = R.id.tvSavedAmountPaymentInfoPrices;
      TextView tvSavedAmountPaymentInfoPrices = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedAmountPaymentInfoPrices == null) {
        break missingId;
      }

      id = R.id.tvServiceFee;
      TextView tvServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFee == null) {
        break missingId;
      }

      id = R.id.tvServiceFeeTitle;
      TextView tvServiceFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFeeTitle == null) {
        break missingId;
      }

      id = R.id.tvSmilesTitlePrices;
      TextView tvSmilesTitlePrices = ViewBindings.findChildViewById(rootView, id);
      if (tvSmilesTitlePrices == null) {
        break missingId;
      }

      id = R.id.tvSmilesValuePrices;
      TextView tvSmilesValuePrices = ViewBindings.findChildViewById(rootView, id);
      if (tvSmilesValuePrices == null) {
        break missingId;
      }

      id = R.id.tvTotalTitle;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.tvVAT;
      TextView tvVAT = ViewBindings.findChildViewById(rootView, id);
      if (tvVAT == null) {
        break missingId;
      }

      id = R.id.tvVATTitle;
      TextView tvVATTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVATTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null.
      return new EgLayoutOrderPricesNewBinding((ConstraintLayout) rootView, priceSeparator,
          tvBasketPrice, tvDiscountTitlePrices, tvDiscountValuePrices, tvElWalletTitlePrices,
          tvElWalletValuePrices, tvFinalBill, tvFinalBillTitle, tvGrandTotal, tvGrandTotalTitle,
          tvQuantityWithPrices, tvSavedAmountPaymentInfoPrices, tvServiceFee, tvServiceFeeTitle,
          tvSmilesTitlePrices, tvSmilesValuePrices, tvTotalTitle, tvVAT, tvVATTitle);
    }
    // getResourceName turns the stored number back into a name of the form package:id/entry, so a
    // missing tvGrandTotal yields a name ending in id/tvGrandTotal.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
