/*
 * Wraps the screen-banner layout, a LinearLayout root holding one RecyclerView for banners.
 * inflate creates the tree, and bind checks that the RecyclerView id resolves before building the
 * binding.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class LayoutScreenBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvScreenBanners;

  private LayoutScreenBannerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvScreenBanners) {
    this.rootView = rootView;
    this.rvScreenBanners = rvScreenBanners;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScreenBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScreenBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true and a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_screen_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScreenBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvScreenBanners;
      // findViewById searches the whole tree under the root, not only its direct children.
      RecyclerView rvScreenBanners = rootView.findViewById(id);
      if (rvScreenBanners == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException.
      return new LayoutScreenBannerBinding((LinearLayout) rootView, rvScreenBanners);
    }
    // Only one id is tried, so the message always names the RecyclerView's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
