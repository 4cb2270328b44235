/*
 * Keeps typed references to the views of one banner layout whose root is a ConstraintLayout: a
 * card, two images, an arrow, a Lottie animation and three text views, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, which finds each child by id once
 * and either returns a fully filled binding or throws. No field is null after construction.
 * singleBannerRootView and getRoot return the same root object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.utils.AspectRatioImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class EgSingleBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final AspectRatioImageView ivBanner;

  @NonNull
  public final LottieAnimationView lottieBanner;

  /**
   * bind fills this by casting the root rather than by an id lookup, so it is always the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout singleBannerRootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private EgSingleBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull RoundedImageView imageView,
      @NonNull ImageView ivArrow, @NonNull AspectRatioImageView ivBanner,
      @NonNull LottieAnimationView lottieBanner, @NonNull ConstraintLayout singleBannerRootView,
      @NonNull TextView textView, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.ivArrow = ivArrow;
    this.ivBanner = ivBanner;
    this.lottieBanner = lottieBanner;
    this.singleBannerRootView = singleBannerRootView;
    this.textView = textView;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgSingleBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgSingleBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent without
    // attaching, and it returns the layout's own root; attaching is done below so bind always gets
    // that root rather than parent.
    View root = inflater.inflate(R.layout.eg_single_banner_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgSingleBannerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the first one checked is
      // reported: with ivArrow and tvTitle both absent, the message names ivArrow.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView;
      RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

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

      // A root that is not a ConstraintLayout fails here with a ClassCastException rather than the
      // missing-view exception.
      ConstraintLayout singleBannerRootView = (ConstraintLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new EgSingleBannerLayoutBinding((ConstraintLayout) rootView, cardView, imageView,
          ivArrow, ivBanner, lottieBanner, singleBannerRootView, textView, tvSubTitle, tvTitle);
    }
    // id still holds the last id tried, which is the one that came back null; getResourceName
    // turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
