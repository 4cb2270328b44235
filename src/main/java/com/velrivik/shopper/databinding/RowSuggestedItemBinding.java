/*
 * Holds the views of the row_suggested_item layout, whose top view is a ConstraintLayout, as final
 * fields for filling one suggested-item row. Both inflate methods funnel into bind, which resolves
 * all 18 views by id in declaration order and hands them to the private constructor. If any view
 * is absent, bind throws and names the first missing id.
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

public final class RowSuggestedItemBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, typed to the ConstraintLayout that bind casts the
   * given root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final, assigned once from bind's lookups, and non-null for any
   * instance that exists.
   */
  @NonNull
  public final ConstraintLayout clOutOfStock;

  @NonNull
  public final ConstraintLayout clRemoveItem;

  /**
   * Typed CardView, so the layout must place a CardView or subclass under this id, otherwise
   * bind's assignment fails with ClassCastException.
   */
  @NonNull
  public final CardView flProductView;

  @NonNull
  public final ImageView imgProduct;

  /**
   * Held as a plain View, so bind accepts any view type under this id, and callers get only the
   * View API, such as visibility, without a cast.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llAddToCard;

  /**
   * Typed ConstraintLayout, which bind enforces through the cast at lookup.
   */
  @NonNull
  public final ConstraintLayout llContainerParent;

  @NonNull
  public final LinearLayout llSizeUnit;

  @NonNull
  public final TextView tvAddRemove;

  @NonNull
  public final TextView tvOutOfStock;

  @NonNull
  public final TextView tvRemoveItem;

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
   * Private, so the only way to build an instance is bind, after every lookup has succeeded; the
   * constructor just stores the arguments.
   */
  private RowSuggestedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOutOfStock, @NonNull ConstraintLayout clRemoveItem,
      @NonNull CardView flProductView, @NonNull ImageView imgProduct, @NonNull View line2,
      @NonNull LinearLayout llAddToCard, @NonNull ConstraintLayout llContainerParent,
      @NonNull LinearLayout llSizeUnit, @NonNull TextView tvAddRemove,
      @NonNull TextView tvOutOfStock, @NonNull TextView tvRemoveItem, @NonNull TextView tvSponsored,
      @NonNull TextView txtAddCart, @NonNull TextView txtCurrency, @NonNull TextView txtPrice,
      @NonNull TextView txtProductName, @NonNull TextView txtSize, @NonNull TextView txtSizeUnit) {
    this.rootView = rootView;
    this.clOutOfStock = clOutOfStock;
    this.clRemoveItem = clRemoveItem;
    this.flProductView = flProductView;
    this.imgProduct = imgProduct;
    this.line2 = line2;
    this.llAddToCard = llAddToCard;
    this.llContainerParent = llContainerParent;
    this.llSizeUnit = llSizeUnit;
    this.tvAddRemove = tvAddRemove;
    this.tvOutOfStock = tvOutOfStock;
    this.tvRemoveItem = tvRemoveItem;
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

  /**
   * Inflates with a null parent and no attaching, so the root's layout_ attributes are not turned
   * into LayoutParams.
   */
  @NonNull
  public static RowSuggestedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSuggestedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so that inflate returns the row's own root; parent is still passed so
    // its LayoutParams type applies. When attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.row_suggested_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view that already holds this layout. Lookups search rootView and its descendants
   * and take the first match for each id.
   */
  @NonNull
  public static RowSuggestedItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.clOutOfStock;
      ConstraintLayout clOutOfStock = rootView.findViewById(id);
      if (clOutOfStock == null) {
        break missingId;
      }

      id = R.id.clRemoveItem;
      ConstraintLayout clRemoveItem = rootView.findViewById(id);
      if (clRemoveItem == null) {
        break missingId;
      }

      id = R.id.flProductView;
      CardView flProductView = rootView.findViewById(id);
      if (flProductView == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      ImageView imgProduct = rootView.findViewById(id);
      if (imgProduct == null) {
        break missingId;
      }

      // The target type is View, so no narrower cast happens and this lookup fails only when the
      // id is absent.
      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.llAddToCard;
      LinearLayout llAddToCard = rootView.findViewById(id);
      if (llAddToCard == null) {
        break missingId;
      }

      id = R.id.llContainerParent;
      ConstraintLayout llContainerParent = rootView.findViewById(id);
      if (llContainerParent == null) {
        break missingId;
      }

      id = R.id.llSizeUnit;
      LinearLayout llSizeUnit = rootView.findViewById(id);
      if (llSizeUnit == null) {
        break missingId;
      }

      id = R.id.tvAddRemove;
      TextView tvAddRemove = rootView.findViewById(id);
      if (tvAddRemove == null) {
        break missingId;
      }

      id = R.id.tvOutOfStock;
      TextView tvOutOfStock = rootView.findViewById(id);
      if (tvOutOfStock == null) {
        break missingId;
      }

      id = R.id.tvRemoveItem;
      TextView tvRemoveItem = rootView.findViewById(id);
      if (tvRemoveItem == null) {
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

      // The cast requires the layout's top view to be a ConstraintLayout, otherwise
      // ClassCastException is thrown after all 18 lookups succeed.
      return new RowSuggestedItemBinding((ConstraintLayout) rootView, clOutOfStock, clRemoveItem,
          flProductView, imgProduct, line2, llAddToCard, llContainerParent, llSizeUnit, tvAddRemove,
          tvOutOfStock, tvRemoveItem, tvSponsored, txtAddCart, txtCurrency, txtPrice, txtProductName,
          txtSize, txtSizeUnit);
    }
    // id holds the first id that came back null; getResourceName turns it into package:type/entry
    // form for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
