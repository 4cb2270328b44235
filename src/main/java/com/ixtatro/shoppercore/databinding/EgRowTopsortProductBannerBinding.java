/*
 * Gives typed access to the card and rounded image of the eg_row_topsort_product_banner row. The
 * inflate overloads create the view tree and pass it to bind. bind finds both children under the
 * root and only then calls the private constructor, so every instance holds two non-null views.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.utils.component.RoundedImageView;

public final class EgRowTopsortProductBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView flProductBannerView;

  @NonNull
  public final RoundedImageView ivCardBanner;

  private EgRowTopsortProductBannerBinding(@NonNull LinearLayout rootView,
      @NonNull CardView flProductBannerView, @NonNull RoundedImageView ivCardBanner) {
    this.rootView = rootView;
    this.flProductBannerView = flProductBannerView;
    this.ivCardBanner = ivCardBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgRowTopsortProductBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgRowTopsortProductBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. The addView below does the
    // attaching, and a call with attachToParent true and a null parent fails there.
    View root = inflater.inflate(R.layout.eg_row_topsort_product_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgRowTopsortProductBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The card is checked first, so if it is absent the error names flProductBannerView even when
    // ivCardBanner is also absent.
    missingId: {
      id = R.id.flProductBannerView;
      CardView flProductBannerView = ViewBindings.findChildViewById(rootView, id);
      if (flProductBannerView == null) {
        break missingId;
      }

      id = R.id.ivCardBanner;
      RoundedImageView ivCardBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBanner == null) {
        break missingId;
      }

      // Requires the root view to be a LinearLayout; otherwise the cast throws ClassCastException.
      return new EgRowTopsortProductBannerBinding((LinearLayout) rootView, flProductBannerView,
          ivCardBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
