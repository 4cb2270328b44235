/*
 * Binds a CardView inflated from eg_item_product_categories_all. It exposes an ImageView, two
 * TextViews, and the card itself as cardAllItems. inflate builds the layout and hands its root to
 * bind. bind looks up the three children in order and throws with the name of the first one it
 * cannot find.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgItemProductCategoriesAllBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView allProductsCategoryIv;

  /**
   * This is the root cast to CardView, not a separate child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final CardView cardAllItems;

  @NonNull
  public final TextView subcategoriesTv;

  @NonNull
  public final TextView tvAllProducts;

  private EgItemProductCategoriesAllBinding(@NonNull CardView rootView,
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
  public static EgItemProductCategoriesAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgItemProductCategoriesAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps attaching under this method's control. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.eg_item_product_categories_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgItemProductCategoriesAllBinding bind(@NonNull View rootView) {
    // id holds the view id of the first missing child.
    int id;
    missingId: {
      // Lookups run in the order all_products_category_iv, subcategories_tv, tvAllProducts. For
      // example, if both text views were absent, the message names only subcategories_tv.
      id = R.id.all_products_category_iv;
      ImageView allProductsCategoryIv = ViewBindings.findChildViewById(rootView, id);
      if (allProductsCategoryIv == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root that is not a CardView therefore throws
      // ClassCastException only after all_products_category_iv was found, and the two text views
      // are not looked up.
      CardView cardAllItems = (CardView) rootView;

      id = R.id.subcategories_tv;
      TextView subcategoriesTv = ViewBindings.findChildViewById(rootView, id);
      if (subcategoriesTv == null) {
        break missingId;
      }

      id = R.id.tvAllProducts;
      TextView tvAllProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvAllProducts == null) {
        break missingId;
      }

      return new EgItemProductCategoriesAllBinding((CardView) rootView, allProductsCategoryIv,
          cardAllItems, subcategoriesTv, tvAllProducts);
    }
    // id here is whichever of the three ids was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
