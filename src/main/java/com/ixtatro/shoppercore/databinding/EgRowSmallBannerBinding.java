/*
 * Binds the small-banner row, a ConstraintLayout with a Guideline, a RoundedImageView and two
 * TextViews. bind looks the four up in a fixed order and constructs the binding only once all are
 * found, so every public field stays non-null for the object's lifetime. inflate is the usual
 * entry point; bind serves views that already exist.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class EgRowSmallBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept even though a Guideline draws nothing, because it is a required lookup: a layout without
   * it makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RoundedImageView ivBanner;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private EgRowSmallBannerBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull RoundedImageView ivBanner, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivBanner = ivBanner;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgRowSmallBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgRowSmallBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the inflater returns the row root, which bind then casts
    // to ConstraintLayout.
    View root = inflater.inflate(R.layout.eg_row_small_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgRowSmallBannerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The order here sets which id is reported. If both guideline and tvTitle are missing, the
    // message names guideline, because the block exits at the first null.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      RoundedImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Each local reaching this line is non-null, which is what lets the constructor's NonNull
      // parameters hold.
      return new EgRowSmallBannerBinding((ConstraintLayout) rootView, guideline, ivBanner,
          tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
