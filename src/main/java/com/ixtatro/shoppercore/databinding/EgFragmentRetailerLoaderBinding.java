/*
 * Binds the retailer loader layout: a RelativeLayout root holding a rounded image, a Lottie
 * animation view and a progress bar. bind looks up the three children in turn and throws, naming
 * the first missing id. It takes parent straight from the root, so the parent field and getRoot
 * return the same RelativeLayout.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtatro.shoppercore.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class EgFragmentRetailerLoaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  /**
   * The same object as rootView, exposed as a public field.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ProgressBar progressBar;

  private EgFragmentRetailerLoaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imageView, @NonNull LottieAnimationView lottieAnimation,
      @NonNull RelativeLayout parent, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.lottieAnimation = lottieAnimation;
    this.parent = parent;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgFragmentRetailerLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgFragmentRetailerLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.eg_fragment_retailer_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgFragmentRetailerLoaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      // The view under imageView must be a RoundedImageView or the assignment throws
      // ClassCastException.
      RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      // parent needs no lookup because it is the root itself, so it can never be the missing view
      // reported below.
      RelativeLayout parent = (RelativeLayout) rootView;

      // The id is progress_bar while the field is progressBar; renaming the id in the layout
      // breaks this lookup.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout twice, once for rootView and once already for parent,
      // so any other root type fails at the earlier cast.
      return new EgFragmentRetailerLoaderBinding((RelativeLayout) rootView, imageView,
          lottieAnimation, parent, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
