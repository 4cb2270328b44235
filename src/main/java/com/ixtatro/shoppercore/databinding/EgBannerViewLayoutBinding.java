/*
 * Wraps the eg_banner_view_layout layout, whose root is itself a BannerView; with no child
 * lookups, bind only checks for null and casts the root.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.custom.BannerView;

public final class EgBannerViewLayoutBinding implements ViewBinding {
  @NonNull
  private final BannerView rootView;

  private EgBannerViewLayoutBinding(@NonNull BannerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BannerView getRoot() {
    return rootView;
  }

  @NonNull
  public static EgBannerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgBannerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eg_banner_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgBannerViewLayoutBinding bind(@NonNull View rootView) {
    // With no ID to report, a null root gets a plain NullPointerException named after the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a BannerView.
    return new EgBannerViewLayoutBinding((BannerView) rootView);
  }
}
