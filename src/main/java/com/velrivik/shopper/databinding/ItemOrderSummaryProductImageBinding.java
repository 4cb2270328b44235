/*
 * Binds item_order_summary_product_image: a FrameLayout root holding one required ImageView.
 * inflate builds the tree from the layout resource and delegates to bind. bind returns a binding
 * only if the image view is found, and throws a NullPointerException naming its id otherwise.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class ItemOrderSummaryProductImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgProduct;

  private ItemOrderSummaryProductImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgProduct) {
    this.rootView = rootView;
    this.imgProduct = imgProduct;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSummaryProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached and without layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSummaryProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the FrameLayout rather than the
    // parent; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_summary_product_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSummaryProductImageBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the required view that is missing.
    int id;
    missingId: {
      id = R.id.imgProduct;
      ImageView imgProduct = rootView.findViewById(id);
      if (imgProduct == null) {
        break missingId;
      }

      // A top view of any type other than FrameLayout makes this cast throw ClassCastException.
      return new ItemOrderSummaryProductImageBinding((FrameLayout) rootView, imgProduct);
    }
    // Only imgProduct is looked up, so this message always names that one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
