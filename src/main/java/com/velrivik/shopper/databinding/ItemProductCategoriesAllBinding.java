/*
 * Binds the all-products category card layout into one holder with typed fields for an image, two
 * text views and the card itself. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up each child by id and throws before building a holder if any is absent, so
 * every public field is non-null once a binding exists.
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
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class ItemProductCategoriesAllBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView allProductsCategoryIv;

  /**
   * This is the same object as the root view. bind takes it by casting the root rather than by id
   * lookup, so it can never be the view reported as missing.
   */
  @NonNull
  public final CardView cardAllItems;

  @NonNull
  public final TextView subcategoriesTv;

  @NonNull
  public final TextView tvAllProducts;

  private ItemProductCategoriesAllBinding(@NonNull CardView rootView,
      @NonNull ImageView allProductsCategoryIv, @NonNull CardView cardAllItems,
      @NonNull TextView subcategoriesTv, @NonNull TextView tvAllProducts) {
    this.rootView = rootView;
    this.allProductsCategoryIv = allProductsCategoryIv;
    this.cardAllItems = cardAllItems;
    this.subcategoriesTv = subcategoriesTv;
    this.tvAllProducts = tvAllProducts;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCategoriesAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCategoriesAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters. Attaching is done by hand below, which requires parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_categories_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCategoriesAllBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.all_products_category_iv;
      ImageView allProductsCategoryIv = (ImageView) rootView.findViewById(id);
      if (allProductsCategoryIv == null) {
        break missingId;
      }

      CardView cardAllItems = (CardView) rootView;

      id = R.id.subcategories_tv;
      TextView subcategoriesTv = (TextView) rootView.findViewById(id);
      if (subcategoriesTv == null) {
        break missingId;
      }

      id = R.id.tvAllProducts;
      TextView tvAllProducts = (TextView) rootView.findViewById(id);
      if (tvAllProducts == null) {
        break missingId;
      }

      return new ItemProductCategoriesAllBinding((CardView) rootView, allProductsCategoryIv,
          cardAllItems, subcategoriesTv, tvAllProducts);
    }
    // Example: if subcategories_tv is absent, id still holds R.id.subcategories_tv here, and the
    // message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
