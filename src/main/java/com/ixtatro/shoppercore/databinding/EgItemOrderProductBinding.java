/*
 * Binds an order product row, inflated from eg_item_order_product with a ConstraintLayout at its
 * root, and exposes its product image and its quantity text. Either inflate overload inflates the
 * layout and calls bind. bind finds both children by id and returns a binding, or throws with the
 * name of the first one it cannot find.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgItemOrderProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView quantityText;

  private EgItemOrderProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView productImage, @NonNull TextView quantityText) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.quantityText = quantityText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgItemOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgItemOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout params. The view is added only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.eg_item_order_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgItemOrderProductBinding bind(@NonNull View rootView) {
    // id holds the view id of the first missing child.
    int id;
    // Lookups run productImage first, then quantityText. If productImage is absent, the break
    // happens at once, quantityText is never looked up, and the message names productImage even if
    // both are absent.
    missingId: {
      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.quantityText;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a ConstraintLayout fails here with
      // ClassCastException, and this happens only after both children were found.
      return new EgItemOrderProductBinding((ConstraintLayout) rootView, productImage, quantityText);
    }
    // Converts the recorded int id into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
