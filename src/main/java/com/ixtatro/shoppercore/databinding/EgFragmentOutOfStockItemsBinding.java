/*
 * Holds direct references to the views of the eg_fragment_out_of_stock_items layout, so callers
 * reach each one without repeated id lookups. The inflate overloads inflate the layout and pass
 * its root to bind, or a caller may call bind on a root it already inflated. bind looks up each
 * required child by id in a fixed order. It either builds the object from all of them or throws,
 * so an instance never holds a null view. The fields are final and set once in the private
 * constructor, and getRoot returns the top-level ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.checkout.OrderPricesView;

public final class EgFragmentOutOfStockItemsBinding implements ViewBinding {
  /**
   * Kept private; outside code reaches the root only through getRoot, which returns it typed as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnConfirmReplacement;

  @NonNull
  public final View buttonsSeparator;

  @NonNull
  public final ConstraintLayout cardBottomButton;

  @NonNull
  public final ConstraintLayout clSelectPaymentMethod;

  @NonNull
  public final ConstraintLayout clTags;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivPaymentMethod;

  @NonNull
  public final ConstraintLayout noteOutOfStock;

  @NonNull
  public final ConstraintLayout paymentMethod;

  /**
   * Typed as OrderPricesView, so if the view under this id has another type, bind's assignment
   * fails with ClassCastException instead of yielding null.
   */
  @NonNull
  public final OrderPricesView pricesView;

  @NonNull
  public final RecyclerView rvOutOfStockItems;

  @NonNull
  public final TextView tvCVVError;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvEarnedPoints;

  @NonNull
  public final TextView tvItemsOnConfirmButton;

  @NonNull
  public final TextView tvNoteOutOfStock;

  @NonNull
  public final TextView tvPaymentMethodTitle;

  @NonNull
  public final TextView tvPlaceOrder;

  @NonNull
  public final TextView tvPriceOnConfirmButton;

  @NonNull
  public final TextView tvRemoveAll;

  @NonNull
  public final TextView tvSavedAmountConfirm;

  @NonNull
  public final TextView tvSelectedPaymentMethod;

  @NonNull
  public final TextView tvShowReceipt;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null;
   * the parameters follow the same order as the arguments at the end of bind.
   */
  private EgFragmentOutOfStockItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnConfirmReplacement, @NonNull View buttonsSeparator,
      @NonNull ConstraintLayout cardBottomButton, @NonNull ConstraintLayout clSelectPaymentMethod,
      @NonNull ConstraintLayout clTags, @NonNull ImageView ivInfo,
      @NonNull ImageView ivPaymentMethod, @NonNull ConstraintLayout noteOutOfStock,
      @NonNull ConstraintLayout paymentMethod, @NonNull OrderPricesView pricesView,
      @NonNull RecyclerView rvOutOfStockItems, @NonNull TextView tvCVVError,
      @NonNull TextView tvCancelOrder, @NonNull TextView tvEarnedPoints,
      @NonNull TextView tvItemsOnConfirmButton, @NonNull TextView tvNoteOutOfStock,
      @NonNull TextView tvPaymentMethodTitle, @NonNull TextView tvPlaceOrder,
      @NonNull TextView tvPriceOnConfirmButton, @NonNull TextView tvRemoveAll,
      @NonNull TextView tvSavedAmountConfirm, @NonNull TextView tvSelectedPaymentMethod,
      @NonNull TextView tvShowReceipt) {
    this.rootView = rootView;
    this.btnConfirmReplacement = btnConfirmReplacement;
    this.buttonsSeparator = buttonsSeparator;
    this.cardBottomButton = cardBottomButton;
    this.clSelectPaymentMethod = clSelectPaymentMethod;
    this.clTags = clTags;
    this.ivInfo = ivInfo;
    this.ivPaymentMethod = ivPaymentMethod;
    this.noteOutOfStock = noteOutOfStock;
    this.paymentMethod = paymentMethod;
    this.pricesView = pricesView;
    this.rvOutOfStockItems = rvOutOfStockItems;
    this.tvCVVError = tvCVVError;
    this.tvCancelOrder = tvCancelOrder;
    this.tvEarnedPoints = tvEarnedPoints;
    this.tvItemsOnConfirmButton = tvItemsOnConfirmButton;
    this.tvNoteOutOfStock = tvNoteOutOfStock;
    this.tvPaymentMethodTitle = tvPaymentMethodTitle;
    this.tvPlaceOrder = tvPlaceOrder;
    this.tvPriceOnConfirmButton = tvPriceOnConfirmButton;
    this.tvRemoveAll = tvRemoveAll;
    this.tvSavedAmountConfirm = tvSavedAmountConfirm;
    this.tvSelectedPaymentMethod = tvSelectedPaymentMethod;
    this.tvShowReceipt = tvShowReceipt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static EgFragmentOutOfStockItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgFragmentOutOfStockItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout params for the root, and keeps
    // attachToRoot false. With true, inflate would return parent instead of the layout root, and
    // bind would search from the wrong view.
    View root = inflater.inflate(R.layout.eg_fragment_out_of_stock_items, parent, false);
    // Attaching is done here by hand instead; a true flag needs a non-null parent, because addView
    // is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated copy of this layout. Success needs every lookup to find a view
   * of the declared type, and the root itself must be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static EgFragmentOutOfStockItemsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.btnConfirmReplacement;
      // For example, if btnConfirmReplacement is found but buttonsSeparator is not, id still holds
      // R.id.buttonsSeparator when the break runs, so the exception below names buttonsSeparator.
      ConstraintLayout btnConfirmReplacement = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmReplacement == null) {
        break missingId;
      }

      id = R.id.buttonsSeparator;
      View buttonsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (buttonsSeparator == null) {
        break missingId;
      }

      id = R.id.cardBottomButton;
      ConstraintLayout cardBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (cardBottomButton == null) {
        break missingId;
      }

      id = R.id.clSelectPaymentMethod;
      ConstraintLayout clSelectPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (clSelectPaymentMethod == null) {
        break missingId;
      }

      id = R.id.clTags;
      ConstraintLayout clTags = ViewBindings.findChildViewById(rootView, id);
      if (clTags == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivPaymentMethod;
      ImageView ivPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMethod == null) {
        break missingId;
      }

      id = R.id.noteOutOfStock;
      ConstraintLayout noteOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (noteOutOfStock == null) {
        break missingId;
      }

      id = R.id.paymentMethod;
      ConstraintLayout paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.pricesView;
      OrderPricesView pricesView = ViewBindings.findChildViewById(rootView, id);
      if (pricesView == null) {
        break missingId;
      }

      id = R.id.rvOutOfStockItems;
      RecyclerView rvOutOfStockItems = ViewBindings.findChildViewById(rootView, id);
      if (rvOutOfStockItems == null) {
        break missingId;
      }

      id = R.id.tvCVVError;
      TextView tvCVVError = ViewBindings.findChildViewById(rootView, id);
      if (tvCVVError == null) {
        break missingId;
      }

      id = R.id.tvCancelOrder;
      TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tvEarnedPoints;
      TextView tvEarnedPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnedPoints == null) {
        break missingId;
      }

      id = R.id.tvItemsOnConfirmButton;
      TextView tvItemsOnConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsOnConfirmButton == null) {
        break missingId;
      }

      id = R.id.tvNoteOutOfStock;
      TextView tvNoteOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteOutOfStock == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodTitle;
      TextView tvPaymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.tvPlaceOrder;
      TextView tvPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceOrder == null) {
        break missingId;
      }

      id = R.id.tvPriceOnConfirmButton;
      TextView tvPriceOnConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOnConfirmButton == null) {
        break missingId;
      }

      id = R.id.tvRemoveAll;
      TextView tvRemoveAll = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveAll == null) {
        break missingId;
      }

      id = R.id.tvSavedAmountConfirm;
      TextView tvSavedAmountConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedAmountConfirm == null) {
        break missingId;
      }

      id = R.id.tvSelectedPaymentMethod;
      TextView tvSelectedPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvShowReceipt;
      // This is the last check; passing it means every field of the new object will be non-null.
      TextView tvShowReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvShowReceipt == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout's top view is not a
      // ConstraintLayout, which getRoot's return type relies on.
      return new EgFragmentOutOfStockItemsBinding((ConstraintLayout) rootView,
          btnConfirmReplacement, buttonsSeparator, cardBottomButton, clSelectPaymentMethod, clTags,
          ivInfo, ivPaymentMethod, noteOutOfStock, paymentMethod, pricesView, rvOutOfStockItems,
          tvCVVError, tvCancelOrder, tvEarnedPoints, tvItemsOnConfirmButton, tvNoteOutOfStock,
          tvPaymentMethodTitle, tvPlaceOrder, tvPriceOnConfirmButton, tvRemoveAll,
          tvSavedAmountConfirm, tvSelectedPaymentMethod, tvShowReceipt);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
