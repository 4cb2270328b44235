/*
 * Binds the out-of-stock product item: a ConstraintLayout root and fourteen child views. They
 * cover a product CardView and image, price, currency, name, size and size-unit texts, sponsored
 * and out-of-stock labels, an add-to-cart text, a divider view and two inner containers. Both
 * inflate paths read R.layout.layout_product_out_of_stock_item and end in bind. bind resolves the
 * fourteen ids in field order and returns a fully populated binding, or throws a
 * NullPointerException naming the first absent id. Each field is final and non-null, so code using
 * a returned binding never needs its own null checks on these views.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class LayoutProductOutOfStockItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemNotAvail;

  @NonNull
  public final CardView flProductView;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final View line2;

  @NonNull
  public final ConstraintLayout llContainerParent;

  @NonNull
  public final LinearLayout llSizeUnit;

  @NonNull
  public final TextView tvOutOfStock;

  @NonNull
  public final TextView tvSponsored;

  @NonNull
  public final TextView txtAddCart;

  @NonNull
  public final TextView txtCurrency;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtSize;

  @NonNull
  public final TextView txtSizeUnit;

  /**
   * Private; bind passes all fifteen views positionally after every lookup succeeds, so the
   * argument order here must match the call in bind.
   */
  private LayoutProductOutOfStockItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemNotAvail, @NonNull CardView flProductView,
      @NonNull ImageView imgProduct, @NonNull View line2,
      @NonNull ConstraintLayout llContainerParent, @NonNull LinearLayout llSizeUnit,
      @NonNull TextView tvOutOfStock, @NonNull TextView tvSponsored, @NonNull TextView txtAddCart,
      @NonNull TextView txtCurrency, @NonNull TextView txtPrice, @NonNull TextView txtProductName,
      @NonNull TextView txtSize, @NonNull TextView txtSizeUnit) {
    this.rootView = rootView;
    this.clItemNotAvail = clItemNotAvail;
    this.flProductView = flProductView;
    this.imgProduct = imgProduct;
    this.line2 = line2;
    this.llContainerParent = llContainerParent;
    this.llSizeUnit = llSizeUnit;
    this.tvOutOfStock = tvOutOfStock;
    this.tvSponsored = tvSponsored;
    this.txtAddCart = txtAddCart;
    this.txtCurrency = txtCurrency;
    this.txtPrice = txtPrice;
    this.txtProductName = txtProductName;
    this.txtSize = txtSize;
    this.txtSizeUnit = txtSizeUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductOutOfStockItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductOutOfStockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent only supplying layout params, and is added by
    // hand when attachToParent is true. A null parent in that case makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_product_out_of_stock_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductOutOfStockItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clItemNotAvail;
      ConstraintLayout clItemNotAvail = rootView.findViewById(id);
      if (clItemNotAvail == null) {
        break missingId;
      }

      id = R.id.flProductView;
      // The view with this id must be a CardView or a subclass; another type throws
      // ClassCastException at this assignment rather than returning null.
      CardView flProductView = rootView.findViewById(id);
      if (flProductView == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      ImageView imgProduct = rootView.findViewById(id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.line2;
      // line2 is read as a plain View, so any widget type with that id is accepted.
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.llContainerParent;
      // Unlike line2, this lookup is typed, so the layout must declare a ConstraintLayout (or
      // subclass) for llContainerParent.
      ConstraintLayout llContainerParent = rootView.findViewById(id);
      if (llContainerParent == null) {
        break missingId;
      }

      id = R.id.llSizeUnit;
      LinearLayout llSizeUnit = rootView.findViewById(id);
      if (llSizeUnit == null) {
        break missingId;
      }

      id = R.id.tvOutOfStock;
      TextView tvOutOfStock = rootView.findViewById(id);
      if (tvOutOfStock == null) {
        break missingId;
      }

      id = R.id.tvSponsored;
      TextView tvSponsored = rootView.findViewById(id);
      if (tvSponsored == null) {
        break missingId;
      }

      id = R.id.txtAddCart;
      TextView txtAddCart = rootView.findViewById(id);
      if (txtAddCart == null) {
        break missingId;
      }

      id = R.id.txtCurrency;
      TextView txtCurrency = rootView.findViewById(id);
      if (txtCurrency == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtProductName;
      TextView txtProductName = rootView.findViewById(id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txtSize;
      TextView txtSize = rootView.findViewById(id);
      if (txtSize == null) {
        break missingId;
      }

      id = R.id.txtSizeUnit;
      TextView txtSizeUnit = rootView.findViewById(id);
      if (txtSizeUnit == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here after all fourteen lookups have passed.
      return new LayoutProductOutOfStockItemBinding((ConstraintLayout) rootView, clItemNotAvail,
          flProductView, imgProduct, line2, llContainerParent, llSizeUnit, tvOutOfStock,
          tvSponsored, txtAddCart, txtCurrency, txtPrice, txtProductName, txtSize, txtSizeUnit);
    }
    // For example, with only txtSizeUnit absent, every lookup runs and the message names
    // R.id.txtSizeUnit. With tvOutOfStock absent, the seven lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
