/*
 * Binds the child brand-products row: a LinearLayout root with a banner image and a card
 * container, both required. The inflate overloads inflate the layout and hand it to bind, which
 * checks ivBanner before llContainerBrand and throws naming the first one absent.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class RowChildBrandProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final CardView llContainerBrand;

  private RowChildBrandProductsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBanner,
      @NonNull CardView llContainerBrand) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.llContainerBrand = llContainerBrand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChildBrandProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller gets a detached row and must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChildBrandProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned root is the row and not the parent; attaching
    // is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_child_brand_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChildBrandProductsBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivBanner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.llContainerBrand;
      // llContainerBrand is a CardView despite its name; the lookup's target type must match the
      // layout's view class.
      CardView llContainerBrand = rootView.findViewById(id);
      if (llContainerBrand == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new RowChildBrandProductsBinding((LinearLayout) rootView, ivBanner, llContainerBrand);
    }
    // If both views are missing, only ivBanner is reported, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
