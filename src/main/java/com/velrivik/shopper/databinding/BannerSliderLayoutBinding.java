/*
 * Binds banner_slider_layout to a holder with the page indicator and the RTL-capable view pager
 * under a ConstraintLayout root. inflate builds the tree and passes the root to bind, which
 * resolves the two children by id and packs them with the root into a holder of final fields. The
 * root is exposed twice, as rootView through getRoot and as singleBannerRootView, because that
 * field is taken from the root itself rather than looked up, so both point at the same
 * ConstraintLayout.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.velrivik.shopper.R;
import com.rd.PageIndicatorView;

public final class BannerSliderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final ConstraintLayout singleBannerRootView;

  @NonNull
  public final RtlViewPager viewPager;

  private BannerSliderLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static BannerSliderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerSliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_slider_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerSliderLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, and the first one that returns null leaves its id in id when the
    // block breaks, so a tree missing both the indicator and the pager reports the indicator.
    missingId: {
      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = rootView.findViewById(id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      // No lookup happens here: this field is the root itself, so it can't cause a break, and a
      // root that is not a ConstraintLayout fails with ClassCastException instead.
      ConstraintLayout singleBannerRootView = (ConstraintLayout) rootView;

      id = R.id.viewPager;
      RtlViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new BannerSliderLayoutBinding((ConstraintLayout) rootView, pageIndicatorView,
          singleBannerRootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
