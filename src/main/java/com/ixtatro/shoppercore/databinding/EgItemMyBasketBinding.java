/*
 * Holds typed references to the 27 named child views of a basket item row, inflated from
 * eg_item_my_basket with a LinearLayout at its root. inflate builds the tree and hands the root to
 * bind. bind looks up every child by id in a fixed order and builds the binding only when all of
 * them are found. Otherwise it throws a NullPointerException that names the first id it could not
 * find. Callers keep the returned binding and work through its public final fields and getRoot;
 * nothing else is stored.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;
import com.robinhood.ticker.TickerView;

/**
 * Every field is final and set once by the private constructor, so a binding always refers to the
 * views of the one tree it was bound from.
 */
public final class EgItemMyBasketBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout. bind casts the view it is given to this type, so a
   * layout root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clItemNotAvail;

  /**
   * Bound from R.id.iv_add. Several fields use camel-case names for snake-case ids, among them
   * iv_product, iv_subtract, tv_product_name, tv_qty, tv_quantity, tv_total and tv_unit. When
   * searching the layout, use the id shown in bind, not the field name.
   */
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivSubtract;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llTierSavedAmount;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final ConstraintLayout productRootView;

  @NonNull
  public final LinearLayout promoView;

  @NonNull
  public final TextView tvActualPriceOld;

  @NonNull
  public final TextView tvBuyTwiceOffer;

  /**
   * Typed as AppCompatImageView, not TextView, so only image view methods can be called on it.
   */
  @NonNull
  public final AppCompatImageView tvLimitedStock;

  @NonNull
  public final TextView tvOutOfStock;

  /**
   * Typed as TickerView from com.robinhood.ticker rather than TextView, and so is
   * tvProductSavedAmount. Code that updates these two must use that class's API.
   */
  @NonNull
  public final TickerView tvProductDiscountedAmount;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductQuantity;

  @NonNull
  public final TickerView tvProductSavedAmount;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvQuantityTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView txtActualPrice;

  @NonNull
  public final TextView txtCurrency;

  @NonNull
  public final TextView txtPercentageBasket;

  /**
   * Private, so every instance comes from bind, which passes a non-null value for each parameter
   * only after its lookup succeeded.
   */
  private EgItemMyBasketBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clItemNotAvail, @NonNull ImageView ivAdd,
      @NonNull ImageView ivCross, @NonNull ImageView ivProduct, @NonNull ImageView ivSubtract,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llTierSavedAmount,
      @NonNull ConstraintLayout parentView, @NonNull ConstraintLayout productRootView,
      @NonNull LinearLayout promoView, @NonNull TextView tvActualPriceOld,
      @NonNull TextView tvBuyTwiceOffer, @NonNull AppCompatImageView tvLimitedStock,
      @NonNull TextView tvOutOfStock, @NonNull TickerView tvProductDiscountedAmount,
      @NonNull TextView tvProductName, @NonNull TextView tvProductQuantity,
      @NonNull TickerView tvProductSavedAmount, @NonNull TextView tvQty,
      @NonNull TextView tvQuantity, @NonNull TextView tvQuantityTitle, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalTitle, @NonNull TextView tvUnit, @NonNull TextView txtActualPrice,
      @NonNull TextView txtCurrency, @NonNull TextView txtPercentageBasket) {
    this.rootView = rootView;
    this.clItemNotAvail = clItemNotAvail;
    this.ivAdd = ivAdd;
    this.ivCross = ivCross;
    this.ivProduct = ivProduct;
    this.ivSubtract = ivSubtract;
    this.llAdd = llAdd;
    this.llTierSavedAmount = llTierSavedAmount;
    this.parentView = parentView;
    this.productRootView = productRootView;
    this.promoView = promoView;
    this.tvActualPriceOld = tvActualPriceOld;
    this.tvBuyTwiceOffer = tvBuyTwiceOffer;
    this.tvLimitedStock = tvLimitedStock;
    this.tvOutOfStock = tvOutOfStock;
    this.tvProductDiscountedAmount = tvProductDiscountedAmount;
    this.tvProductName = tvProductName;
    this.tvProductQuantity = tvProductQuantity;
    this.tvProductSavedAmount = tvProductSavedAmount;
    this.tvQty = tvQty;
    this.tvQuantity = tvQuantity;
    this.tvQuantityTitle = tvQuantityTitle;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
    this.tvUnit = tvUnit;
    this.txtActualPrice = txtActualPrice;
    this.txtCurrency = txtCurrency;
    this.txtPercentageBasket = txtPercentageBasket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that was passed to bind: the view to attach to a parent or give to
    // a list item holder.
    return rootView;
  }

  @NonNull
  public static EgItemMyBasketBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from one and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgItemMyBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only shapes layout params, and any attaching
    // is done explicitly below so that bind always receives the inflated root.
    View root = inflater.inflate(R.layout.eg_item_my_basket, parent, false);
    if (attachToParent) {
      // This runs after inflation and before bind. With attachToParent true and a null parent, the
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgItemMyBasketBinding bind(@NonNull View rootView) {
    // id holds the view id of the first missing child.
    int id;
    // Each lookup sets id just before searching, so the order of the blocks below decides which
    // name the exception reports when several views are absent.
    missingId: {
      id = R.id.clItemNotAvail;
      ConstraintLayout clItemNotAvail = ViewBindings.findChildViewById(rootView, id);
      if (clItemNotAvail == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.iv_subtract;
      ImageView ivSubtract = ViewBindings.findChildViewById(rootView, id);
      if (ivSubtract == null) {
        break missingId;
      }

      id = R.id.llAdd;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.llTierSavedAmount;
      LinearLayout llTierSavedAmount = ViewBindings.findChildViewById(rootView, id);
      if (llTierSavedAmount == null) {
        break missingId;
      }

      id = R.id.parentView;
      ConstraintLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.productRootView;
      ConstraintLayout productRootView = ViewBindings.findChildViewById(rootView, id);
      if (productRootView == null) {
        break missingId;
      }

      id = R.id.promoView;
      LinearLayout promoView = ViewBindings.findChildViewById(rootView, id);
      if (promoView == null) {
        break missingId;
      }

      id = R.id.tvActualPriceOld;
      TextView tvActualPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPriceOld == null) {
        break missingId;
      }

      id = R.id.tvBuyTwiceOffer;
      TextView tvBuyTwiceOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTwiceOffer == null) {
        break missingId;
      }

      id = R.id.tvLimitedStock;
      AppCompatImageView tvLimitedStock = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedStock == null) {
        break missingId;
      }

      id = R.id.tvOutOfStock;
      TextView tvOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOfStock == null) {
        break missingId;
      }

      id = R.id.tvProductDiscountedAmount;
      TickerView tvProductDiscountedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDiscountedAmount == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductQuantity;
      TextView tvProductQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvProductQuantity == null) {
        break missingId;
      }

      id = R.id.tvProductSavedAmount;
      TickerView tvProductSavedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSavedAmount == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_quantity_title;
      TextView tvQuantityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_title;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.txtActualPrice;
      TextView txtActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtActualPrice == null) {
        break missingId;
      }

      id = R.id.txtCurrency;
      TextView txtCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrency == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 27 lookups succeeded.
      id = R.id.txtPercentageBasket;
      TextView txtPercentageBasket = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentageBasket == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two of the same type, such as
      // tvQty and tvQuantity, would still compile but would bind the wrong views to the fields.
      return new EgItemMyBasketBinding((LinearLayout) rootView, clItemNotAvail, ivAdd, ivCross,
          ivProduct, ivSubtract, llAdd, llTierSavedAmount, parentView, productRootView, promoView,
          tvActualPriceOld, tvBuyTwiceOffer, tvLimitedStock, tvOutOfStock, tvProductDiscountedAmount,
          tvProductName, tvProductQuantity, tvProductSavedAmount, tvQty, tvQuantity, tvQuantityTitle,
          tvTotal, tvTotalTitle, tvUnit, txtActualPrice, txtCurrency, txtPercentageBasket);
    }
    // Example: if the layout lacked iv_product, the lookups for clItemNotAvail, iv_add and ivCross
    // succeed. id is then set to R.id.iv_product, the lookup returns null, and the break lands
    // here. The message ends with that id's resource name, id/iv_product.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
