/*
 * Binds one banner item from R.layout.eg_layout_screen_banner_item, exposing an aspect-ratio
 * image, a Lottie animation view and a screen-name label. inflate builds the tree and hands its
 * root to bind. bind requires all three children, including both the image and the animation view,
 * before it builds the binding. The first child it cannot find is named in a NullPointerException.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.utils.AspectRatioImageView;

public final class EgLayoutScreenBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AspectRatioImageView ivBanner;

  @NonNull
  public final LottieAnimationView lottieBanner;

  @NonNull
  public final TextView tvScreenName;

  /**
   * Private; instances come only from bind, after all three lookups have returned non-null.
   */
  private EgLayoutScreenBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AspectRatioImageView ivBanner, @NonNull LottieAnimationView lottieBanner,
      @NonNull TextView tvScreenName) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.lottieBanner = lottieBanner;
    this.tvScreenName = tvScreenName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutScreenBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutScreenBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the item's own root is returned and bound, while parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.eg_layout_screen_banner_item, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutScreenBannerItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // The lookup order is ivBanner, lottieBanner, then tvScreenName. If several children are
    // missing, only the first in that order is reported.
    missingId: {
      id = R.id.ivBanner;
      AspectRatioImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.lottieBanner;
      LottieAnimationView lottieBanner = ViewBindings.findChildViewById(rootView, id);
      if (lottieBanner == null) {
        break missingId;
      }

      id = R.id.tvScreenName;
      TextView tvScreenName = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child has been found.
      return new EgLayoutScreenBannerItemBinding((ConstraintLayout) rootView, ivBanner,
          lottieBanner, tvScreenName);
    }
    // id holds the id whose lookup failed, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
