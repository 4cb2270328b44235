/*
 * Binds the eg_banner_slider_layout layout, pairing a PageIndicatorView and an RtlViewPager found
 * under a ConstraintLayout root. bind looks up the two children in turn and fails on the first one
 * missing; inflate builds the tree and delegates to it. singleBannerRootView is not looked up: it
 * is the root itself, so it and getRoot return the same object.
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

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.ixtatro.shoppercore.R;
import com.rd.PageIndicatorView;

public final class EgBannerSliderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  /**
   * Same instance as rootView, so changing it, for instance its visibility or padding, changes the
   * root of the whole binding.
   */
  @NonNull
  public final ConstraintLayout singleBannerRootView;

  @NonNull
  public final RtlViewPager viewPager;

  private EgBannerSliderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageIndicatorView pageIndicatorView,
      @NonNull ConstraintLayout singleBannerRootView, @NonNull RtlViewPager viewPager) {
    this.rootView = rootView;
    this.pageIndicatorView = pageIndicatorView;
    this.singleBannerRootView = singleBannerRootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgBannerSliderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgBannerSliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eg_banner_slider_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgBannerSliderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    missingId: {
      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      // No lookup here because this ID belongs to the root; the cast runs before the viewPager
      // check, so a root that is not a ConstraintLayout throws ClassCastException even when
      // viewPager is also missing.
      ConstraintLayout singleBannerRootView = (ConstraintLayout) rootView;

      id = R.id.viewPager;
      RtlViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new EgBannerSliderLayoutBinding((ConstraintLayout) rootView, pageIndicatorView,
          singleBannerRootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
