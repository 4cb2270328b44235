/*
 * Holds typed references to the views of the eg_item_my_basket2 layout, whose root is a
 * LinearLayout, so callers can reach each child without their own lookups. The inflate overloads
 * turn the layout resource into a view tree and pass its root to bind. bind finds every required
 * child by id in a fixed order, then either builds the binding or throws an exception naming the
 * first id it could not find. The constructor only stores what bind found, so an instance exists
 * only when all thirty-two child views were present, and its fields never change afterwards.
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
 * The class is final and its constructor private, so the static inflate and bind methods are the
 * only ways to obtain an instance.
 */
public final class EgItemMyBasket2Binding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot; bind fills it by
   * casting the view it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and set once by the constructor; bind refuses to build an
   * instance when any lookup returns null, so none of them is null on a constructed binding.
   */
  @NonNull
  public final ConstraintLayout clItemNotAvail;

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
   * Despite its tv prefix this field is an AppCompatImageView, so it takes drawables, not text;
   * bind assigns it with that type, so the layout must declare an image view under this id or the
   * assignment fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView tvLimitedStock;

  @NonNull
  public final TextView tvOutOfStock;

  /**
   * A TickerView from the robinhood ticker library rather than a plain TextView, so code that
   * updates it must use TickerView methods; tvProductSavedAmount has the same type.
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
  public final TextView txtCurrencyArabic;

  @NonNull
  public final TextView txtPercentageBasket;

  @NonNull
  public final TextView txtSaved;

  @NonNull
  public final TextView txtSavedArabic;

  @NonNull
  public final TextView txtSavedSymbol;

  @NonNull
  public final TextView txtSavedSymbolArabic;

  /**
   * Stores the views found by bind without checking them again. The argument order must match the
   * call at the end of bind, where neighbouring parameters often share a type (ivAdd, ivCross,
   * ivProduct and ivSubtract are all ImageView), so a swapped pair would still compile but wire
   * the wrong views.
   */
  private EgItemMyBasket2Binding(@NonNull LinearLayout rootView,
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
      @NonNull TextView txtCurrency, @NonNull TextView txtCurrencyArabic,
      @NonNull TextView txtPercentageBasket, @NonNull TextView txtSaved,
      @NonNull TextView txtSavedArabic, @NonNull TextView txtSavedSymbol,
      @NonNull TextView txtSavedSymbolArabic) {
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
    this.txtCurrencyArabic = txtCurrencyArabic;
    this.txtPercentageBasket = txtPercentageBasket;
    this.txtSaved = txtSaved;
    this.txtSavedArabic = txtSavedArabic;
    this.txtSavedSymbol = txtSavedSymbol;
    this.txtSavedSymbolArabic = txtSavedSymbolArabic;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, which is the view callers place in
   * their own hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes get no parent
   * to build layout params from until the view is added somewhere later.
   */
  @NonNull
  public static EgItemMyBasket2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout params for the root from that parent even when
   * attachToParent is false. When attachToParent is true the parent must be non-null, because
   * addView is then called on it directly.
   */
  @NonNull
  public static EgItemMyBasket2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that the call returns the layout's own root
    // rather than the parent; attaching, when asked for, happens on the next line instead.
    View root = inflater.inflate(R.layout.eg_item_my_basket2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // In both cases bind receives the inflated LinearLayout root, never the parent.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, not only on ones built by inflate. rootView
   * must be a LinearLayout or the cast at the end throws ClassCastException, and each child must
   * have the type its field declares.
   */
  @NonNull
  public static EgItemMyBasket2Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // The labelled block is a single exit for every failed lookup: break jumps past the return to
    // the error path below, and id still holds the value of the lookup that failed.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first in this
      // order is reported; for example, if both iv_add and tv_total are absent, the message names
      // iv_add.
      id = R.id.clItemNotAvail;
      // ViewBindings.findChildViewById searches only inside rootView's children, so an id set on
      // rootView itself would not be found here, and a rootView that is not a ViewGroup makes this
      // first lookup fail.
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

      id = R.id.txtCurrencyArabic;
      TextView txtCurrencyArabic = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrencyArabic == null) {
        break missingId;
      }

      id = R.id.txtPercentageBasket;
      TextView txtPercentageBasket = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentageBasket == null) {
        break missingId;
      }

      id = R.id.txtSaved;
      TextView txtSaved = ViewBindings.findChildViewById(rootView, id);
      if (txtSaved == null) {
        break missingId;
      }

      id = R.id.txtSavedArabic;
      TextView txtSavedArabic = ViewBindings.findChildViewById(rootView, id);
      if (txtSavedArabic == null) {
        break missingId;
      }

      id = R.id.txtSavedSymbol;
      TextView txtSavedSymbol = ViewBindings.findChildViewById(rootView, id);
      if (txtSavedSymbol == null) {
        break missingId;
      }

      id = R.id.txtSavedSymbolArabic;
      TextView txtSavedSymbolArabic = ViewBindings.findChildViewById(rootView, id);
      if (txtSavedSymbolArabic == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups succeeded; the cast relies on the layout root
      // being a LinearLayout.
      return new EgItemMyBasket2Binding((LinearLayout) rootView, clItemNotAvail, ivAdd, ivCross,
          ivProduct, ivSubtract, llAdd, llTierSavedAmount, parentView, productRootView, promoView,
          tvActualPriceOld, tvBuyTwiceOffer, tvLimitedStock, tvOutOfStock,
          tvProductDiscountedAmount, tvProductName, tvProductQuantity, tvProductSavedAmount, tvQty,
          tvQuantity, tvQuantityTitle, tvTotal, tvTotalTitle, tvUnit, txtActualPrice, txtCurrency,
          txtCurrencyArabic, txtPercentageBasket, txtSaved, txtSavedArabic, txtSavedSymbol,
          txtSavedSymbolArabic);
    }
    // getResourceName turns the numeric id into its full package:type/entry resource name so the
    // message is readable; it throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that name, so a layout change that drops or
    // renames one of these ids fails here at bind time instead of later, when the missing field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
