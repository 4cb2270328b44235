/*
 * Gives typed access to the single image inside the carousel item layout, whose root is a
 * CardView. inflate creates the layout and optionally attaches it, then bind checks for the one
 * required child. bind either returns a complete binding or throws a NullPointerException that
 * names the missing id.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutMyOrdersProductCarouselItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivProductImage;

  private EgLayoutMyOrdersProductCarouselItemBinding(@NonNull CardView rootView,
      @NonNull ImageView ivProductImage) {
    this.rootView = rootView;
    this.ivProductImage = ivProductImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutMyOrdersProductCarouselItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutMyOrdersProductCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the CardView root itself. When attaching is
    // requested, it happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.eg_layout_my_orders_product_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutMyOrdersProductCarouselItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child, so a missing ivProductImage is the only case that reaches
      // the throw below.
      id = R.id.ivProductImage;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root class throws
      // ClassCastException here.
      return new EgLayoutMyOrdersProductCarouselItemBinding((CardView) rootView, ivProductImage);
    }
    // Converts the numeric id into its package:id/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
