/*
 * Wraps the eg_generic_product_shimmer_view layout, whose root must be a LinearLayout holding an
 * image, an inner image row and three text views. Both inflate overloads inflate without
 * attaching, add the root by hand when attachToParent is true, and finish in bind. bind finds the
 * five children by id in a fixed order and throws at the first that is missing, naming its
 * resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgGenericProductShimmerViewBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; it is not exposed as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFirstProduct;

  /**
   * A nested LinearLayout, distinct from the root, found by its own id.
   */
  @NonNull
  public final LinearLayout llProductImages;

  @NonNull
  public final TextView tvProductsCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewAll;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private EgGenericProductShimmerViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFirstProduct, @NonNull LinearLayout llProductImages,
      @NonNull TextView tvProductsCount, @NonNull TextView tvTitle, @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.ivFirstProduct = ivFirstProduct;
    this.llProductImages = llProductImages;
    this.tvProductsCount = tvProductsCount;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgGenericProductShimmerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root has no parent layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgGenericProductShimmerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps parent only as a source of layout params; the addView below does the
    // attaching, so a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.eg_generic_product_shimmer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgGenericProductShimmerViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends any failed lookup to the error path, with id holding the id being
    // searched.
    missingId: {
      id = R.id.ivFirstProduct;
      ImageView ivFirstProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstProduct == null) {
        break missingId;
      }

      id = R.id.llProductImages;
      LinearLayout llProductImages = ViewBindings.findChildViewById(rootView, id);
      if (llProductImages == null) {
        break missingId;
      }

      id = R.id.tvProductsCount;
      TextView tvProductsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductsCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new EgGenericProductShimmerViewBinding((LinearLayout) rootView, ivFirstProduct,
          llProductImages, tvProductsCount, tvTitle, tvViewAll);
    }
    // If, say, tvTitle is missing, id was set to R.id.tvTitle just before the lookup, so the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
