/*
 * Binds the out-of-stock items layout to thirty-one typed fields: containers, inputs, images, a
 * list and many text views. inflate builds the tree from fragment_out_of_stock_items and hands it
 * to bind. bind looks up each required child by id, in field order, and passes them with the root
 * to the private constructor. Every field is final and set once there, so an instance either
 * exposes all of its views or is never created. A single missing id makes bind throw instead.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class FragmentOutOfStockItemsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so the view under this id must be a LinearLayout or a subclass of it;
   * otherwise the assignment in bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout cardBottomButton;

  /**
   * Typed as EditText so callers can read and watch the entered text without casting.
   */
  @NonNull
  public final EditText etCVV;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivPaymentMethod;

  @NonNull
  public final ConstraintLayout layoutPaymentDetails;

  @NonNull
  public final ConstraintLayout layoutPaymentMethod;

  @NonNull
  public final ConstraintLayout noteOutOfStock;

  @NonNull
  public final ConstraintLayout paymentDetails;

  /**
   * Typed as plain View, so any widget class placed under this id satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View priceSeparator;

  /**
   * bind only fetches this list, so setting its adapter and layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView rvOutOfStockItems;

  @NonNull
  public final TextView tvCVVError;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvConfirmReplacement;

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
  public final TextView tvNoteOutOfStock;

  @NonNull
  public final TextView tvPaymentMethodTitle;

  @NonNull
  public final TextView tvQuantityWithPrices;

  @NonNull
  public final TextView tvRemoveAll;

  @NonNull
  public final TextView tvSavedAmountPaymentInfo;

  @NonNull
  public final TextView tvSelectedPaymentMethod;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvServiceFeeTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final TextView tvVAT;

  @NonNull
  public final TextView tvVATTitle;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null. Arguments must follow the field order: swapping two of the same type, such as two
   * TextViews, would compile but wire the wrong views.
   */
  private FragmentOutOfStockItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cardBottomButton, @NonNull EditText etCVV, @NonNull ImageView ivInfo,
      @NonNull ImageView ivPaymentMethod, @NonNull ConstraintLayout layoutPaymentDetails,
      @NonNull ConstraintLayout layoutPaymentMethod, @NonNull ConstraintLayout noteOutOfStock,
      @NonNull ConstraintLayout paymentDetails, @NonNull View priceSeparator,
      @NonNull RecyclerView rvOutOfStockItems, @NonNull TextView tvCVVError,
      @NonNull TextView tvCancelOrder, @NonNull TextView tvConfirmReplacement,
      @NonNull TextView tvDiscountTitle, @NonNull TextView tvDiscountValue,
      @NonNull TextView tvFinalBill, @NonNull TextView tvFinalBillTitle,
      @NonNull TextView tvGrandTotal, @NonNull TextView tvGrandTotalTitle,
      @NonNull TextView tvNoteOutOfStock, @NonNull TextView tvPaymentMethodTitle,
      @NonNull TextView tvQuantityWithPrices, @NonNull TextView tvRemoveAll,
      @NonNull TextView tvSavedAmountPaymentInfo, @NonNull TextView tvSelectedPaymentMethod,
      @NonNull TextView tvServiceFee, @NonNull TextView tvServiceFeeTitle, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalTitle, @NonNull TextView tvVAT, @NonNull TextView tvVATTitle) {
    this.rootView = rootView;
    this.cardBottomButton = cardBottomButton;
    this.etCVV = etCVV;
    this.ivInfo = ivInfo;
    this.ivPaymentMethod = ivPaymentMethod;
    this.layoutPaymentDetails = layoutPaymentDetails;
    this.layoutPaymentMethod = layoutPaymentMethod;
    this.noteOutOfStock = noteOutOfStock;
    this.paymentDetails = paymentDetails;
    this.priceSeparator = priceSeparator;
    this.rvOutOfStockItems = rvOutOfStockItems;
    this.tvCVVError = tvCVVError;
    this.tvCancelOrder = tvCancelOrder;
    this.tvConfirmReplacement = tvConfirmReplacement;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvDiscountValue = tvDiscountValue;
    this.tvFinalBill = tvFinalBill;
    this.tvFinalBillTitle = tvFinalBillTitle;
    this.tvGrandTotal = tvGrandTotal;
    this.tvGrandTotalTitle = tvGrandTotalTitle;
    this.tvNoteOutOfStock = tvNoteOutOfStock;
    this.tvPaymentMethodTitle = tvPaymentMethodTitle;
    this.tvQuantityWithPrices = tvQuantityWithPrices;
    this.tvRemoveAll = tvRemoveAll;
    this.tvSavedAmountPaymentInfo = tvSavedAmountPaymentInfo;
    this.tvSelectedPaymentMethod = tvSelectedPaymentMethod;
    this.tvServiceFee = tvServiceFee;
    this.tvServiceFeeTitle = tvServiceFeeTitle;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
    this.tvVAT = tvVAT;
    this.tvVATTitle = tvVATTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutOfStockItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no parent layout parameters until
    // someone adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutOfStockItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false in every case, because inflating with attach set would return the
    // parent instead of the layout root, and bind casts that root to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_out_of_stock_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutOfStockItemsBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after a break, it holds exactly the id that failed.
    int id;
    // Lookups stop at the first miss. For example, if both tvCVVError and tvVAT were absent, the
    // break happens at tvCVVError, and only that id reaches the exception.
    missingId: {
      id = R.id.cardBottomButton;
      // findViewById searches rootView and all of its descendants, so a view nested inside any
      // container still satisfies the lookup.
      LinearLayout cardBottomButton = rootView.findViewById(id);
      if (cardBottomButton == null) {
        break missingId;
      }

      id = R.id.etCVV;
      EditText etCVV = rootView.findViewById(id);
      if (etCVV == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivPaymentMethod;
      ImageView ivPaymentMethod = rootView.findViewById(id);
      if (ivPaymentMethod == null) {
        break missingId;
      }

      id = R.id.layoutPaymentDetails;
      ConstraintLayout layoutPaymentDetails = rootView.findViewById(id);
      if (layoutPaymentDetails == null) {
        break missingId;
      }

      id = R.id.layoutPaymentMethod;
      ConstraintLayout layoutPaymentMethod = rootView.findViewById(id);
      if (layoutPaymentMethod == null) {
        break missingId;
      }

      id = R.id.noteOutOfStock;
      ConstraintLayout noteOutOfStock = rootView.findViewById(id);
      if (noteOutOfStock == null) {
        break missingId;
      }

      id = R.id.paymentDetails;
      ConstraintLayout paymentDetails = rootView.findViewById(id);
      if (paymentDetails == null) {
        break missingId;
      }

      id = R.id.priceSeparator;
      View priceSeparator = rootView.findViewById(id);
      if (priceSeparator == null) {
        break missingId;
      }

      id = R.id.rvOutOfStockItems;
      RecyclerView rvOutOfStockItems = rootView.findViewById(id);
      if (rvOutOfStockItems == null) {
        break missingId;
      }

      id = R.id.tvCVVError;
      TextView tvCVVError = rootView.findViewById(id);
      if (tvCVVError == null) {
        break missingId;
      }

      id = R.id.tvCancelOrder;
      TextView tvCancelOrder = rootView.findViewById(id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tvConfirmReplacement;
      TextView tvConfirmReplacement = rootView.findViewById(id);
      if (tvConfirmReplacement == null) {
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

      id = R.id.tvNoteOutOfStock;
      TextView tvNoteOutOfStock = rootView.findViewById(id);
      if (tvNoteOutOfStock == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodTitle;
      TextView tvPaymentMethodTitle = rootView.findViewById(id);
      if (tvPaymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.tvQuantityWithPrices;
      TextView tvQuantityWithPrices = rootView.findViewById(id);
      if (tvQuantityWithPrices == null) {
        break missingId;
      }

      id = R.id.tvRemoveAll;
      TextView tvRemoveAll = rootView.findViewById(id);
      if (tvRemoveAll == null) {
        break missingId;
      }

      id = R.id.tvSavedAmountPaymentInfo;
      TextView tvSavedAmountPaymentInfo = rootView.findViewById(id);
      if (tvSavedAmountPaymentInfo == null) {
        break missingId;
      }

      id = R.id.tvSelectedPaymentMethod;
      TextView tvSelectedPaymentMethod = rootView.findViewById(id);
      if (tvSelectedPaymentMethod == null) {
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

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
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

      // Reached only when all thirty-one lookups succeeded. The cast demands a ConstraintLayout
      // root; any other root type throws ClassCastException here rather than the missing-view
      // exception.
      return new FragmentOutOfStockItemsBinding((ConstraintLayout) rootView, cardBottomButton,
          etCVV, ivInfo, ivPaymentMethod, layoutPaymentDetails, layoutPaymentMethod, noteOutOfStock,
          paymentDetails, priceSeparator, rvOutOfStockItems, tvCVVError, tvCancelOrder,
          tvConfirmReplacement, tvDiscountTitle, tvDiscountValue, tvFinalBill, tvFinalBillTitle,
          tvGrandTotal, tvGrandTotalTitle, tvNoteOutOfStock, tvPaymentMethodTitle,
          tvQuantityWithPrices, tvRemoveAll, tvSavedAmountPaymentInfo, tvSelectedPaymentMethod,
          tvServiceFee, tvServiceFeeTitle, tvTotal, tvTotalTitle, tvVAT, tvVATTitle);
    }
    // Converts the numeric id into its full resource name so the message names the view, for
    // example the tvVATTitle entry when that one alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that wants to tolerate an incomplete layout must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
