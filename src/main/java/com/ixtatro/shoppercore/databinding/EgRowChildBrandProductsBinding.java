/*
 * Gives typed access to the eg_row_child_brand_products layout, a LinearLayout root holding an
 * ImageView and a CardView. inflate creates the tree and calls bind, which looks up both children
 * by id in that order and builds the holder; getRoot returns the LinearLayout. When either child
 * is missing, bind throws with its resource name.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgRowChildBrandProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final CardView llContainerBrand;

  private EgRowChildBrandProductsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBanner, @NonNull CardView llContainerBrand) {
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
  public static EgRowChildBrandProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is built without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgRowChildBrandProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row itself for bind; the addView below
    // attaches it and fails on a null parent.
    View root = inflater.inflate(R.layout.eg_row_child_brand_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgRowChildBrandProductsBinding bind(@NonNull View rootView) {
    int id;
    // If ivBanner is missing, the block exits before llContainerBrand is searched, so only the
    // first missing id is ever reported.
    missingId: {
      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.llContainerBrand;
      CardView llContainerBrand = ViewBindings.findChildViewById(rootView, id);
      if (llContainerBrand == null) {
        break missingId;
      }

      return new EgRowChildBrandProductsBinding((LinearLayout) rootView, ivBanner,
          llContainerBrand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
