/*
 * Holds typed references to one screen-banner row: an AspectRatioImageView and a text view under a
 * ConstraintLayout root. inflate builds the row and calls bind. bind looks up both views in order
 * and throws with the resource name of the first one missing.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;
import com.ixtatro.shoppercore.utils.AspectRatioImageView;

public final class LayoutScreenBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AspectRatioImageView ivBanner;

  @NonNull
  public final TextView tvScreenName;

  private LayoutScreenBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AspectRatioImageView ivBanner, @NonNull TextView tvScreenName) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.tvScreenName = tvScreenName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScreenBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScreenBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true and a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_screen_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScreenBannerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBanner;
      // If the view found under this id is not an AspectRatioImageView, the assignment throws
      // ClassCastException.
      AspectRatioImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      // This lookup runs only after the image was found. If both views are missing, the message
      // names the image's id.
      id = R.id.tvScreenName;
      TextView tvScreenName = rootView.findViewById(id);
      if (tvScreenName == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new LayoutScreenBannerItemBinding((ConstraintLayout) rootView, ivBanner,
          tvScreenName);
    }
    // getResourceName turns the saved id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
