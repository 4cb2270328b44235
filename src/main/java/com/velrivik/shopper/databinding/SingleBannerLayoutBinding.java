/*
 * Holds typed references to the views of the single_banner_layout layout, so callers can reach
 * them without their own lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind finds each child by ID and throws a NullPointerException naming the first one absent, so a
 * binding is never built with an unset field. The root fills both rootView and
 * singleBannerRootView, and the fields never change after construction.
 */
package com.velrivik.shopper.databinding;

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

import com.velrivik.shopper.R;
import com.ixtatro.shoppercore.utils.AspectRatioImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class SingleBannerLayoutBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; the same object is also exposed as
   * singleBannerRootView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * This field is filled from the view with ID icon_only, not from an ID that matches the field
   * name.
   */
  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final AspectRatioImageView ivBanner;

  @NonNull
  public final ConstraintLayout singleBannerRootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private SingleBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull RoundedImageView imageView, @NonNull ImageView ivArrow,
      @NonNull AspectRatioImageView ivBanner, @NonNull ConstraintLayout singleBannerRootView,
      @NonNull TextView textView, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.ivArrow = ivArrow;
    this.ivBanner = ivBanner;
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
  public static SingleBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the new root, not the parent, comes back; the
    // parent only supplies layout params, and attaching is done by hand below. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.single_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleBannerLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // A break from this labelled block skips the return and drops to the throw below, with id
    // still set to the last ID tried. For example, if tvSubTitle is absent, the block exits right
    // after id is set to R.id.tvSubTitle, and that resource is the one named.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(R.id.cardView);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.icon_only;
      RoundedImageView imageView = rootView.findViewById(R.id.icon_only);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(R.id.ivArrow);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      AspectRatioImageView ivBanner = rootView.findViewById(R.id.ivBanner);
      if (ivBanner == null) {
        break missingId;
      }

      // This view needs no lookup because it is the root itself; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout singleBannerRootView = (ConstraintLayout) rootView;

      id = R.id.textView;
      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(R.id.tvSubTitle);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new SingleBannerLayoutBinding((ConstraintLayout) rootView, cardView, imageView, ivArrow,
          ivBanner, singleBannerRootView, textView, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
