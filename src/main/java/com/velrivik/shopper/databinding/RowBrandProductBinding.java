/*
 * Holds references to the seventeen child views of row_brand_product, whose root is a
 * LinearLayout: the product image, price and currency, name, size, quantity controls and
 * out-of-stock parts. Either inflate overload creates the row and passes it to bind. bind checks
 * each id in declaration order and throws on the first one missing. A returned binding therefore
 * has every field non-null. The root is exposed only through getRoot.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class RowBrandProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clItemNotAvail;

  @NonNull
  public final CardView flProductView;

  /**
   * Declared as a LinearLayout, so the view with id imgAdd must be a LinearLayout or a subclass of
   * it, or the cast in bind fails. The same holds for imgSub.
   */
  @NonNull
  public final LinearLayout imgAdd;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final LinearLayout imgSub;

  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final LinearLayout llSizeUnit;

  @NonNull
  public final RelativeLayout rlFooter;

  @NonNull
  public final ConstraintLayout rlQty;

  @NonNull
  public final TextView tvOutOfStock;

  @NonNull
  public final TextView txtAddCart;

  @NonNull
  public final TextView txtCurrency;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtSize;

  @NonNull
  public final TextView txtSizeUnit;

  /**
   * Arguments follow field order. bind is the only caller, and only after all seventeen lookups
   * succeed.
   */
  private RowBrandProductBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clItemNotAvail, @NonNull CardView flProductView,
      @NonNull LinearLayout imgAdd, @NonNull ImageView imgProduct, @NonNull LinearLayout imgSub,
      @NonNull ConstraintLayout llContainer, @NonNull LinearLayout llSizeUnit,
      @NonNull RelativeLayout rlFooter, @NonNull ConstraintLayout rlQty,
      @NonNull TextView tvOutOfStock, @NonNull TextView txtAddCart, @NonNull TextView txtCurrency,
      @NonNull TextView txtPrice, @NonNull TextView txtProductName, @NonNull TextView txtQty,
      @NonNull TextView txtSize, @NonNull TextView txtSizeUnit) {
    this.rootView = rootView;
    this.clItemNotAvail = clItemNotAvail;
    this.flProductView = flProductView;
    this.imgAdd = imgAdd;
    this.imgProduct = imgProduct;
    this.imgSub = imgSub;
    this.llContainer = llContainer;
    this.llSizeUnit = llSizeUnit;
    this.rlFooter = rlFooter;
    this.rlQty = rlQty;
    this.tvOutOfStock = tvOutOfStock;
    this.txtAddCart = txtAddCart;
    this.txtCurrency = txtCurrency;
    this.txtPrice = txtPrice;
    this.txtProductName = txtProductName;
    this.txtQty = txtQty;
    this.txtSize = txtSize;
    this.txtSizeUnit = txtSizeUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBrandProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no parent layout params and is left detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBrandProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is a separate step, and
    // passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_brand_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBrandProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before every lookup, so a break reports the first absent view in this order. If
    // imgProduct and txtQty are both missing, the message names imgProduct.
    missingId: {
      id = R.id.clItemNotAvail;
      ConstraintLayout clItemNotAvail = rootView.findViewById(id);
      if (clItemNotAvail == null) {
        break missingId;
      }

      id = R.id.flProductView;
      // findViewById casts to the declared type on assignment. A view with this id that is not a
      // CardView throws ClassCastException, not the missing-view exception.
      CardView flProductView = rootView.findViewById(id);
      if (flProductView == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      LinearLayout imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      ImageView imgProduct = rootView.findViewById(id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.imgSub;
      LinearLayout imgSub = rootView.findViewById(id);
      if (imgSub == null) {
        break missingId;
      }

      id = R.id.llContainer;
      ConstraintLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llSizeUnit;
      LinearLayout llSizeUnit = rootView.findViewById(id);
      if (llSizeUnit == null) {
        break missingId;
      }

      id = R.id.rlFooter;
      RelativeLayout rlFooter = rootView.findViewById(id);
      if (rlFooter == null) {
        break missingId;
      }

      id = R.id.rlQty;
      ConstraintLayout rlQty = rootView.findViewById(id);
      if (rlQty == null) {
        break missingId;
      }

      id = R.id.tvOutOfStock;
      TextView tvOutOfStock = rootView.findViewById(id);
      if (tvOutOfStock == null) {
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

      id = R.id.txtQty;
      TextView txtQty = rootView.findViewById(id);
      if (txtQty == null) {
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

      // Reached only when all seventeen lookups passed. The root must be a LinearLayout for this
      // cast.
      return new RowBrandProductBinding((LinearLayout) rootView, clItemNotAvail, flProductView,
          imgAdd, imgProduct, imgSub, llContainer, llSizeUnit, rlFooter, rlQty, tvOutOfStock,
          txtAddCart, txtCurrency, txtPrice, txtProductName, txtQty, txtSize, txtSizeUnit);
    }
    // getResourceName gives the id's package:type/name form, so the exception names the missing
    // view rather than an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
