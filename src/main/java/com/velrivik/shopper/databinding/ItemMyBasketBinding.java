/*
 * Binds one basket row from item_my_basket. The root is a LinearLayout, and twenty-one required
 * descendants are exposed as final fields for the code that fills the row and handles its
 * controls. inflate builds the tree from the layout resource and delegates to bind. bind runs the
 * lookups in one fixed order and stops at the first id that is absent, throwing a
 * NullPointerException carrying that id's resource name. A returned binding therefore never holds
 * a null field, and it keeps no state beyond the view references it was built with.
 */
package com.velrivik.shopper.databinding;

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

import com.velrivik.shopper.R;

public final class ItemMyBasketBinding implements ViewBinding {
  /**
   * The outer LinearLayout returned by getRoot; productRootView below is a separate descendant,
   * not this view.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final ConstraintLayout productRootView;

  @NonNull
  public final LinearLayout promoView;

  @NonNull
  public final TextView tvActualPriceOld;

  /**
   * Despite its prefix this is an image view, so it takes drawables, not text.
   */
  @NonNull
  public final AppCompatImageView tvLimitedStock;

  @NonNull
  public final TextView tvOutOfStock;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductQuantity;

  /**
   * tvQty and tvQuantity are bound from two different ids, tvQty and tv_quantity, and refer to
   * different views.
   */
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
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView txtActualPrice;

  @NonNull
  public final TextView txtPercentageBasket;

  private ItemMyBasketBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clItemNotAvail, @NonNull ImageView ivAdd, @NonNull ImageView ivCross,
      @NonNull ImageView ivProduct, @NonNull ImageView ivSubtract,
      @NonNull ConstraintLayout productRootView, @NonNull LinearLayout promoView,
      @NonNull TextView tvActualPriceOld, @NonNull AppCompatImageView tvLimitedStock,
      @NonNull TextView tvOutOfStock, @NonNull TextView tvProductName,
      @NonNull TextView tvProductQuantity, @NonNull TextView tvQty, @NonNull TextView tvQuantity,
      @NonNull TextView tvQuantityTitle, @NonNull TextView tvTotal, @NonNull TextView tvTotalTitle,
      @NonNull TextView tvUnit, @NonNull TextView tvUnitPrice, @NonNull TextView txtActualPrice,
      @NonNull TextView txtPercentageBasket) {
    this.rootView = rootView;
    this.clItemNotAvail = clItemNotAvail;
    this.ivAdd = ivAdd;
    this.ivCross = ivCross;
    this.ivProduct = ivProduct;
    this.ivSubtract = ivSubtract;
    this.productRootView = productRootView;
    this.promoView = promoView;
    this.tvActualPriceOld = tvActualPriceOld;
    this.tvLimitedStock = tvLimitedStock;
    this.tvOutOfStock = tvOutOfStock;
    this.tvProductName = tvProductName;
    this.tvProductQuantity = tvProductQuantity;
    this.tvQty = tvQty;
    this.tvQuantity = tvQuantity;
    this.tvQuantityTitle = tvQuantityTitle;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
    this.tvUnit = tvUnit;
    this.tvUnitPrice = tvUnitPrice;
    this.txtActualPrice = txtActualPrice;
    this.txtPercentageBasket = txtPercentageBasket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBasketBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller gets a detached row; without a parent the root's layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the row's root rather than the parent and uses the parent
    // only to build layout params. The optional addView below then attaches it. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_my_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBasketBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for the error: the first absent id in this sequence is the one
      // reported, even if later ones are absent too.
      id = R.id.clItemNotAvail;
      ConstraintLayout clItemNotAvail = rootView.findViewById(id);
      if (clItemNotAvail == null) {
        break missingId;
      }

      // Several ids use underscores while the fields are camel case. The message reports the
      // resource entry, so a missing ivAdd shows up as com.velrivik.shopper:id/iv_add.
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ImageView ivCross = rootView.findViewById(id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.iv_subtract;
      ImageView ivSubtract = rootView.findViewById(id);
      if (ivSubtract == null) {
        break missingId;
      }

      // Found by id among the descendants, separately from the binding's own root.
      id = R.id.productRootView;
      ConstraintLayout productRootView = rootView.findViewById(id);
      if (productRootView == null) {
        break missingId;
      }

      id = R.id.promoView;
      LinearLayout promoView = rootView.findViewById(id);
      if (promoView == null) {
        break missingId;
      }

      id = R.id.tvActualPriceOld;
      TextView tvActualPriceOld = rootView.findViewById(id);
      if (tvActualPriceOld == null) {
        break missingId;
      }

      id = R.id.tvLimitedStock;
      // findViewById is generic, so the cast to AppCompatImageView happens at this assignment. A
      // view with this id of another type throws ClassCastException instead of reaching the null
      // check.
      AppCompatImageView tvLimitedStock = rootView.findViewById(id);
      if (tvLimitedStock == null) {
        break missingId;
      }

      id = R.id.tvOutOfStock;
      TextView tvOutOfStock = rootView.findViewById(id);
      if (tvOutOfStock == null) {
        break missingId;
      }

      // The field tvProductName comes from the underscored id tv_product_name, which is the name
      // an error would show.
      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductQuantity;
      TextView tvProductQuantity = rootView.findViewById(id);
      if (tvProductQuantity == null) {
        break missingId;
      }

      // Camel-case id, unlike tv_quantity a few lookups below; both are required.
      id = R.id.tvQty;
      TextView tvQty = rootView.findViewById(id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_quantity_title;
      TextView tvQuantityTitle = rootView.findViewById(id);
      if (tvQuantityTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_title;
      TextView tvTotalTitle = rootView.findViewById(id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = rootView.findViewById(id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.txtActualPrice;
      TextView txtActualPrice = rootView.findViewById(id);
      if (txtActualPrice == null) {
        break missingId;
      }

      id = R.id.txtPercentageBasket;
      TextView txtPercentageBasket = rootView.findViewById(id);
      if (txtPercentageBasket == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups returned non-null. The top view must be a
      // LinearLayout, or the cast throws ClassCastException.
      return new ItemMyBasketBinding((LinearLayout) rootView, clItemNotAvail, ivAdd, ivCross,
          ivProduct, ivSubtract, productRootView, promoView, tvActualPriceOld, tvLimitedStock,
          tvOutOfStock, tvProductName, tvProductQuantity, tvQty, tvQuantity, tvQuantityTitle,
          tvTotal, tvTotalTitle, tvUnit, tvUnitPrice, txtActualPrice, txtPercentageBasket);
    }
    // id still holds the value that failed, because each step assigns it before its lookup. If
    // txtPercentageBasket alone is absent, the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
