/*
 * Builds a typed holder for the eg_recipe_image_layout layout: an image, an overlay frame, a play
 * button and a StorylyView inside a ConstraintLayout root. Each inflate overload inflates the
 * layout and passes the root to bind. bind checks each child ID in turn and throws a
 * NullPointerException naming the first one absent. The root is kept as both rootView and
 * singleBannerRootView.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsamurai.storyly.StorylyView;
import com.ixtatro.shoppercore.R;

/**
 * Instances come only from bind, so each public field refers to a view that was present when it
 * was built.
 */
public final class EgRecipeImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout overLay;

  @NonNull
  public final AppCompatImageView playButton;

  /**
   * Not looked up by ID; it is the root itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout singleBannerRootView;

  @NonNull
  public final StorylyView storylyView;

  private EgRecipeImageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull FrameLayout overLay,
      @NonNull AppCompatImageView playButton, @NonNull ConstraintLayout singleBannerRootView,
      @NonNull StorylyView storylyView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.overLay = overLay;
    this.playButton = playButton;
    this.singleBannerRootView = singleBannerRootView;
    this.storylyView = storylyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgRecipeImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgRecipeImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView attaches the layout root itself; with true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.eg_recipe_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgRecipeImageLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups stop at the first null, so only one missing ID is ever reported, even if several are
    // absent.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.overLay;
      FrameLayout overLay = ViewBindings.findChildViewById(rootView, id);
      if (overLay == null) {
        break missingId;
      }

      id = R.id.playButton;
      AppCompatImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      // A cast rather than a search, because findChildViewById skips the root; any other root type
      // throws ClassCastException here.
      ConstraintLayout singleBannerRootView = (ConstraintLayout) rootView;

      // The ID storyly_view fills the field storylyView.
      id = R.id.storyly_view;
      StorylyView storylyView = ViewBindings.findChildViewById(rootView, id);
      if (storylyView == null) {
        break missingId;
      }

      return new EgRecipeImageLayoutBinding((ConstraintLayout) rootView, imageView, overLay,
          playButton, singleBannerRootView, storylyView);
    }
    // The message carries the full resource name of the missing ID, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
