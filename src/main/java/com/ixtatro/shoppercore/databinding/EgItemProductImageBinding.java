/*
 * Binds the eg_item_product_image layout, a constraint layout holding a zoom-button image and a
 * PhotoView, to typed fields. Both inflate overloads end in bind. bind looks up the two children
 * in order and builds the immutable binding only when both exist, and getRoot hands back the
 * layout root.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class EgItemProductImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivZoomBtn;

  @NonNull
  public final PhotoView productImageView;

  private EgItemProductImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivZoomBtn, @NonNull PhotoView productImageView) {
    this.rootView = rootView;
    this.ivZoomBtn = ivZoomBtn;
    this.productImageView = productImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgItemProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgItemProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still shapes the
    // root's layout parameters. Attaching, if asked for, happens on the next line.
    View root = inflater.inflate(R.layout.eg_item_product_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgItemProductImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Lookups run in field order, so a layout missing both children reports ivZoomBtn.
      id = R.id.ivZoomBtn;
      ImageView ivZoomBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomBtn == null) {
        break missingId;
      }

      id = R.id.productImageView;
      // The result is assigned as a PhotoView. If the view with this ID has another type, this
      // line throws a ClassCastException instead of reaching the missing-view message.
      PhotoView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      return new EgItemProductImageBinding((ConstraintLayout) rootView, ivZoomBtn,
          productImageView);
    }
    // getResourceName turns the numeric ID left in id into its resource name, so the message names
    // the failed view and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
