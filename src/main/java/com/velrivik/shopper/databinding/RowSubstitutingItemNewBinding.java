/*
 * Binds one card-shaped row layout to typed references for its twenty-seven child views (eight
 * image views, three constraint layouts and sixteen text views), kept alongside the card root.
 * Either inflate overload builds the view tree from the layout resource and hands the root to
 * bind. Bind looks up every child by resource ID in a fixed order and passes them all to the
 * private constructor. Callers can also call bind directly on a row that is already inflated. Once
 * built, the object holds only final references, so it reflects the tree it was bound to and never
 * queries it again.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

/**
 * Holds the row's root card and its children as public final fields; instances come only from
 * bind, because the constructor is private.
 */
public final class RowSubstitutingItemNewBinding implements ViewBinding {
  /**
   * The card at the top of the layout; getRoot exposes it, and it is the same view that bind cast
   * from its argument.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Some lookups use snake_case IDs such as iv_add and tv_quantity while others use camelCase such
   * as ivProduct; the field names are camelCase either way.
   */
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivEndTriangle;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivPromotion;

  @NonNull
  public final ImageView ivStartTriangle;

  @NonNull
  public final ImageView ivSubstitution;

  @NonNull
  public final ImageView ivSubstitutionPromotion;

  @NonNull
  public final ImageView ivSubtract;

  @NonNull
  public final ConstraintLayout layoutOldProduct;

  @NonNull
  public final ConstraintLayout layoutSubstitution;

  @NonNull
  public final ConstraintLayout llSubstitutionStatus;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvQuantityTitle;

  @NonNull
  public final TextView tvSubstitutionName;

  @NonNull
  public final TextView tvSubstitutionQuantity;

  @NonNull
  public final TextView tvSubstitutionQuantityTitle;

  @NonNull
  public final TextView tvSubstitutionStatus;

  @NonNull
  public final TextView tvSubstitutionTotal;

  @NonNull
  public final TextView tvSubstitutionTotalTitle;

  @NonNull
  public final TextView tvSubstitutionUnit;

  @NonNull
  public final TextView tvSubstitutionUnitPrice;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitPrice;

  private RowSubstitutingItemNewBinding(@NonNull CardView rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivEndTriangle, @NonNull ImageView ivProduct,
      @NonNull ImageView ivPromotion, @NonNull ImageView ivStartTriangle,
      @NonNull ImageView ivSubstitution, @NonNull ImageView ivSubstitutionPromotion,
      @NonNull ImageView ivSubtract, @NonNull ConstraintLayout layoutOldProduct,
      @NonNull ConstraintLayout layoutSubstitution, @NonNull ConstraintLayout llSubstitutionStatus,
      @NonNull TextView tvProductName, @NonNull TextView tvQty, @NonNull TextView tvQuantity,
      @NonNull TextView tvQuantityTitle, @NonNull TextView tvSubstitutionName,
      @NonNull TextView tvSubstitutionQuantity, @NonNull TextView tvSubstitutionQuantityTitle,
      @NonNull TextView tvSubstitutionStatus, @NonNull TextView tvSubstitutionTotal,
      @NonNull TextView tvSubstitutionTotalTitle, @NonNull TextView tvSubstitutionUnit,
      @NonNull TextView tvSubstitutionUnitPrice, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalTitle, @NonNull TextView tvUnit, @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivEndTriangle = ivEndTriangle;
    this.ivProduct = ivProduct;
    this.ivPromotion = ivPromotion;
    this.ivStartTriangle = ivStartTriangle;
    this.ivSubstitution = ivSubstitution;
    this.ivSubstitutionPromotion = ivSubstitutionPromotion;
    this.ivSubtract = ivSubtract;
    this.layoutOldProduct = layoutOldProduct;
    this.layoutSubstitution = layoutSubstitution;
    this.llSubstitutionStatus = llSubstitutionStatus;
    this.tvProductName = tvProductName;
    this.tvQty = tvQty;
    this.tvQuantity = tvQuantity;
    this.tvQuantityTitle = tvQuantityTitle;
    this.tvSubstitutionName = tvSubstitutionName;
    this.tvSubstitutionQuantity = tvSubstitutionQuantity;
    this.tvSubstitutionQuantityTitle = tvSubstitutionQuantityTitle;
    this.tvSubstitutionStatus = tvSubstitutionStatus;
    this.tvSubstitutionTotal = tvSubstitutionTotal;
    this.tvSubstitutionTotalTitle = tvSubstitutionTotalTitle;
    this.tvSubstitutionUnit = tvSubstitutionUnit;
    this.tvSubstitutionUnitPrice = tvSubstitutionUnitPrice;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
    this.tvUnit = tvUnit;
    this.tvUnitPrice = tvUnitPrice;
  }

  /**
   * Returns the card itself rather than a plain View, so callers can use card methods without
   * casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the row is left detached; the caller must add it somewhere to show it.
   */
  @NonNull
  public static RowSubstitutingItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; attachToParent chooses whether the new root is also added to
   * parent.
   */
  @NonNull
  public static RowSubstitutingItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout parameters matching
    // parent's type without adding the view; the add, if any, happens on the next line instead.
    View root = inflater.inflate(R.layout.row_substituting_item_new, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so a layout that lacks one of the expected IDs fails
    // here rather than returning a partial binding.
    return bind(root);
  }

  /**
   * Resolves all children beneath rootView, which must be the card at the root of this layout; the
   * lookups run in the order below, and the first one that returns null aborts the whole bind.
   */
  @NonNull
  public static RowSubstitutingItemNewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; it is assigned before each findViewById so that,
    // after a break, it names exactly the view that was not found.
    int id;
    // The labeled block is a single exit for all twenty-seven failure checks: break jumps past the
    // return to the error path below, and only a run in which every lookup succeeds reaches the
    // constructor call.
    missingId: {
      // Each result is assigned to its declared view type, so a view that exists under this ID but
      // has another type throws ClassCastException instead of reaching the null check.
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivEndTriangle;
      ImageView ivEndTriangle = rootView.findViewById(id);
      if (ivEndTriangle == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ivPromotion;
      ImageView ivPromotion = rootView.findViewById(id);
      if (ivPromotion == null) {
        break missingId;
      }

      id = R.id.ivStartTriangle;
      ImageView ivStartTriangle = rootView.findViewById(id);
      if (ivStartTriangle == null) {
        break missingId;
      }

      id = R.id.ivSubstitution;
      ImageView ivSubstitution = rootView.findViewById(id);
      if (ivSubstitution == null) {
        break missingId;
      }

      id = R.id.ivSubstitutionPromotion;
      ImageView ivSubstitutionPromotion = rootView.findViewById(id);
      if (ivSubstitutionPromotion == null) {
        break missingId;
      }

      id = R.id.ivSubtract;
      ImageView ivSubtract = rootView.findViewById(id);
      if (ivSubtract == null) {
        break missingId;
      }

      id = R.id.layoutOldProduct;
      ConstraintLayout layoutOldProduct = rootView.findViewById(id);
      if (layoutOldProduct == null) {
        break missingId;
      }

      id = R.id.layoutSubstitution;
      ConstraintLayout layoutSubstitution = rootView.findViewById(id);
      if (layoutSubstitution == null) {
        break missingId;
      }

      id = R.id.llSubstitutionStatus;
      ConstraintLayout llSubstitutionStatus = rootView.findViewById(id);
      if (llSubstitutionStatus == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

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

      id = R.id.tvSubstitutionName;
      TextView tvSubstitutionName = rootView.findViewById(id);
      if (tvSubstitutionName == null) {
        break missingId;
      }

      id = R.id.tvSubstitutionQuantity;
      TextView tvSubstitutionQuantity = rootView.findViewById(id);
      if (tvSubstitutionQuantity == null) {
        break missingId;
      }

      id = R.id.tvSubstitutionQuantityTitle;
      TextView tvSubstitutionQuantityTitle = rootView.findViewById(id);
      if (tvSubstitutionQuantityTitle == null) {
        break missingId;
      }

      id = R.id.tvSubstitutionStatus;
      TextView tvSubstitutionStatus = rootView.findViewById(id);
      if (tvSubstitutionStatus == null) {
        break missingId;
      }

      id = R.id.tvSubstitutionTotal;
      TextView tvSubstitutionTotal = rootView.findViewById(id);
      if (tvSubstitutionTotal == null) {
        break missingId;
      }

      id = R.id.tvSubstitutionTotalTitle;
      TextView tvSubstitutionTotalTitle = rootView.findViewById(id);
      if (tvSubstitutionTotalTitle == null) {
        break missingId;
      }

      id = R.id.tvSubstitutionUnit;
      TextView tvSubstitutionUnit = rootView.findViewById(id);
      if (tvSubstitutionUnit == null) {
        break missingId;
      }

      id = R.id.tvSubstitutionUnitPrice;
      TextView tvSubstitutionUnitPrice = rootView.findViewById(id);
      if (tvSubstitutionUnitPrice == null) {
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

      id = R.id.tvUnit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvUnitPrice;
      TextView tvUnitPrice = rootView.findViewById(id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // The root is cast to CardView, so binding a view whose root is some other type throws
      // ClassCastException even when all children were found.
      return new RowSubstitutingItemNewBinding((CardView) rootView, ivAdd, ivEndTriangle, ivProduct,
          ivPromotion, ivStartTriangle, ivSubstitution, ivSubstitutionPromotion, ivSubtract,
          layoutOldProduct, layoutSubstitution, llSubstitutionStatus, tvProductName, tvQty,
          tvQuantity, tvQuantityTitle, tvSubstitutionName, tvSubstitutionQuantity,
          tvSubstitutionQuantityTitle, tvSubstitutionStatus, tvSubstitutionTotal,
          tvSubstitutionTotalTitle, tvSubstitutionUnit, tvSubstitutionUnitPrice, tvTotal,
          tvTotalTitle, tvUnit, tvUnitPrice);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name, for example package:id/tvQty, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
