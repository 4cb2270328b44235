/*
 * Binds the eg_row_home_sdk row, which holds a BannerSliderView and an included store layout under
 * a ConstraintLayout root. bind finds the included view and wraps it with
 * EgRowHypermarketStoreBinding.bind, then finds the banner, so layoutStore exposes a nested
 * binding rather than a raw View. If either lookup returns null, bind throws a
 * NullPointerException that names the missing id.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.custom.BannerSliderView;

public final class EgRowHomeSdkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, so the included layout's views are reached through it, not through this
   * class.
   */
  @NonNull
  public final EgRowHypermarketStoreBinding layoutStore;

  @NonNull
  public final BannerSliderView sdkHomeBanner;

  private EgRowHomeSdkBinding(@NonNull ConstraintLayout rootView,
      @NonNull EgRowHypermarketStoreBinding layoutStore, @NonNull BannerSliderView sdkHomeBanner) {
    this.rootView = rootView;
    this.layoutStore = layoutStore;
    this.sdkHomeBanner = sdkHomeBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgRowHomeSdkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgRowHomeSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params here; the addView below attaches the view
    // when asked.
    View root = inflater.inflate(R.layout.eg_row_home_sdk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgRowHomeSdkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.layoutStore;
      View layoutStore = ViewBindings.findChildViewById(rootView, id);
      if (layoutStore == null) {
        break missingId;
      }
      // Called before the banner lookup, so the included layout is bound even if sdkHomeBanner
      // turns out to be missing and bind then throws.
      EgRowHypermarketStoreBinding binding_layoutStore = EgRowHypermarketStoreBinding.bind(layoutStore);

      id = R.id.sdkHomeBanner;
      BannerSliderView sdkHomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (sdkHomeBanner == null) {
        break missingId;
      }

      return new EgRowHomeSdkBinding((ConstraintLayout) rootView, binding_layoutStore,
          sdkHomeBanner);
    }
    // Reports either R.id.layoutStore or R.id.sdkHomeBanner, whichever was set when the break ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
