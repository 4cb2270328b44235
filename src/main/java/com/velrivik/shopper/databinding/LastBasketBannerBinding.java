/*
 * Binds the last-basket banner layout, rooted at a ConstraintLayout, exposing a reorder button, a
 * frame layout, an image, two text views and the root again as parentView. The inflate overloads
 * produce the tree and defer to bind. bind fetches each child by id and either returns a complete
 * holder or throws, naming the first missing id. parentView is taken from the root itself, so it
 * is not looked up and cannot cause the exception.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class LastBasketBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReOrder;

  @NonNull
  public final FrameLayout framLayout;

  @NonNull
  public final ImageView imageView3;

  /**
   * Refers to the same object as the private root, since bind fills both from the one argument.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final TextView tvReOrder;

  @NonNull
  public final TextView tvReOrderBuyNow;

  private LastBasketBannerBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnReOrder,
      @NonNull FrameLayout framLayout, @NonNull ImageView imageView3,
      @NonNull ConstraintLayout parentView, @NonNull TextView tvReOrder,
      @NonNull TextView tvReOrderBuyNow) {
    this.rootView = rootView;
    this.btnReOrder = btnReOrder;
    this.framLayout = framLayout;
    this.imageView3 = imageView3;
    this.parentView = parentView;
    this.tvReOrder = tvReOrder;
    this.tvReOrderBuyNow = tvReOrderBuyNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastBasketBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastBasketBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so attaching is controlled by attachToParent below, and parent
    // must be non-null when that flag is true.
    View root = inflater.inflate(R.layout.last_basket_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastBasketBannerBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnReOrder;
      Button btnReOrder = (Button) rootView.findViewById(id);
      if (btnReOrder == null) {
        break missingId;
      }

      id = R.id.framLayout;
      FrameLayout framLayout = (FrameLayout) rootView.findViewById(id);
      if (framLayout == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      // Taken between the imageView3 and tvReOrder lookups but needs no id. A root that is not a
      // ConstraintLayout throws ClassCastException here, but only after the first three children
      // were found.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.tvReOrder;
      TextView tvReOrder = (TextView) rootView.findViewById(id);
      if (tvReOrder == null) {
        break missingId;
      }

      // Checked last, so tvReOrderBuyNow is reported only if every other child exists.
      id = R.id.tvReOrderBuyNow;
      TextView tvReOrderBuyNow = (TextView) rootView.findViewById(id);
      if (tvReOrderBuyNow == null) {
        break missingId;
      }

      return new LastBasketBannerBinding((ConstraintLayout) rootView, btnReOrder, framLayout,
          imageView3, parentView, tvReOrder, tvReOrderBuyNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
