/*
 * Binds the eg_dialog_sdk_closing layout to typed references for nine views. These include a
 * BannerSliderView, an AspectRatioImageView, a ScrollView, two nested RelativeLayouts, a button
 * and three text views. Both inflate overloads inflate that layout and pass its root to bind,
 * which resolves the nine ids in field order, casts the root to RelativeLayout and constructs the
 * binding. Each lookup result is cast to its field's class, so the view types in the layout must
 * match these fields.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.custom.BannerSliderView;
import com.ixtatro.shoppercore.utils.AspectRatioImageView;

public final class EgDialogSdkClosingBinding implements ViewBinding {
  /**
   * This is the layout root; emptySpace and llBanners are separate nested RelativeLayouts found by
   * id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDiscoverOffers;

  /**
   * Typed TextView although named like a button, so any TextView subclass with this id is
   * accepted.
   */
  @NonNull
  public final TextView btnExit;

  @NonNull
  public final RelativeLayout emptySpace;

  @NonNull
  public final AspectRatioImageView ivNoBannerImage;

  @NonNull
  public final ScrollView layoutFarLocation;

  @NonNull
  public final RelativeLayout llBanners;

  @NonNull
  public final BannerSliderView sdkClosingBanner;

  @NonNull
  public final TextView tvWantToExit;

  @NonNull
  public final TextView tvWantToExitDescription;

  private EgDialogSdkClosingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDiscoverOffers, @NonNull TextView btnExit,
      @NonNull RelativeLayout emptySpace, @NonNull AspectRatioImageView ivNoBannerImage,
      @NonNull ScrollView layoutFarLocation, @NonNull RelativeLayout llBanners,
      @NonNull BannerSliderView sdkClosingBanner, @NonNull TextView tvWantToExit,
      @NonNull TextView tvWantToExitDescription) {
    this.rootView = rootView;
    this.btnDiscoverOffers = btnDiscoverOffers;
    this.btnExit = btnExit;
    this.emptySpace = emptySpace;
    this.ivNoBannerImage = ivNoBannerImage;
    this.layoutFarLocation = layoutFarLocation;
    this.llBanners = llBanners;
    this.sdkClosingBanner = sdkClosingBanner;
    this.tvWantToExit = tvWantToExit;
    this.tvWantToExitDescription = tvWantToExitDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgDialogSdkClosingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgDialogSdkClosingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only; attachToParent true is handled by the
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.eg_dialog_sdk_closing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgDialogSdkClosingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // The search follows field order, so when several ids are absent only the first one in that
    // order is reported.
    missingId: {
      id = R.id.btnDiscoverOffers;
      Button btnDiscoverOffers = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscoverOffers == null) {
        break missingId;
      }

      id = R.id.btnExit;
      TextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.emptySpace;
      RelativeLayout emptySpace = ViewBindings.findChildViewById(rootView, id);
      if (emptySpace == null) {
        break missingId;
      }

      id = R.id.ivNoBannerImage;
      // The project's own view class; a view with this id but of another class fails with
      // ClassCastException on assignment.
      AspectRatioImageView ivNoBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNoBannerImage == null) {
        break missingId;
      }

      id = R.id.layoutFarLocation;
      ScrollView layoutFarLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutFarLocation == null) {
        break missingId;
      }

      id = R.id.llBanners;
      RelativeLayout llBanners = ViewBindings.findChildViewById(rootView, id);
      if (llBanners == null) {
        break missingId;
      }

      id = R.id.sdkClosingBanner;
      BannerSliderView sdkClosingBanner = ViewBindings.findChildViewById(rootView, id);
      if (sdkClosingBanner == null) {
        break missingId;
      }

      id = R.id.tvWantToExit;
      TextView tvWantToExit = ViewBindings.findChildViewById(rootView, id);
      if (tvWantToExit == null) {
        break missingId;
      }

      id = R.id.tvWantToExitDescription;
      TextView tvWantToExitDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvWantToExitDescription == null) {
        break missingId;
      }

      // All nine lookups must succeed before the root cast; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new EgDialogSdkClosingBinding((RelativeLayout) rootView, btnDiscoverOffers, btnExit,
          emptySpace, ivNoBannerImage, layoutFarLocation, llBanners, sdkClosingBanner, tvWantToExit,
          tvWantToExitDescription);
    }
    // Example: if sdkClosingBanner is absent, the first six lookups succeed, tvWantToExit and
    // tvWantToExitDescription are skipped, and the message names sdkClosingBanner's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
