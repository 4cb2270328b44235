/*
 * Wraps banner_view_layout, whose root is itself a BannerView, so the holder exposes no child
 * fields and bind only checks the root and casts it. inflate builds the tree, adds it to parent if
 * asked, and ends in bind like the other inflate path.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;
import com.velrivik.shopper.ui.custom.BannerView;

public final class BannerViewLayoutBinding implements ViewBinding {
  @NonNull
  private final BannerView rootView;

  private BannerViewLayoutBinding(@NonNull BannerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BannerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerViewLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only case checked here, and the message names the
    // argument instead of a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BannerViewLayoutBinding((BannerView) rootView);
  }
}
