/*
 * Binds the screen-banner layout, R.layout.eg_layout_screen_banner, whose only required child is
 * the RecyclerView rvScreenBanners inside a LinearLayout root. inflate builds the tree and passes
 * its root to bind. bind creates the binding once the RecyclerView is found, and otherwise throws
 * a NullPointerException naming its id.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutScreenBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvScreenBanners;

  private EgLayoutScreenBannerBinding(@NonNull LinearLayout rootView,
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
  public static EgLayoutScreenBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutScreenBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is this layout's root; parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.eg_layout_screen_banner, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutScreenBannerBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.rvScreenBanners;
      RecyclerView rvScreenBanners = ViewBindings.findChildViewById(rootView, id);
      if (rvScreenBanners == null) {
        break missingId;
      }

      // The cast to LinearLayout is checked only here, so a root of another type fails with
      // ClassCastException after the lookup.
      return new EgLayoutScreenBannerBinding((LinearLayout) rootView, rvScreenBanners);
    }
    // Reached only when rvScreenBanners is absent, so id is always R.id.rvScreenBanners here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
