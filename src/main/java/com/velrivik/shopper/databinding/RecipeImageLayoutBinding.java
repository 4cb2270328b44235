/*
 * Holds references to the views of recipe_image_layout, whose root is a ConstraintLayout: an
 * image, an overlay frame, a play button and a StorylyView. inflate creates the tree and passes it
 * to bind. bind finds four views by id and reuses the root as singleBannerRootView. It throws on
 * the first id it cannot find.
 */
package com.velrivik.shopper.databinding;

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

import com.appsamurai.storyly.StorylyView;
import com.velrivik.shopper.R;

public final class RecipeImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to the id icon_only, not to an id named imageView, so the field and layout names differ.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout overLay;

  @NonNull
  public final AppCompatImageView playButton;

  /**
   * The same object as rootView and getRoot(), with no lookup of its own.
   */
  @NonNull
  public final ConstraintLayout singleBannerRootView;

  @NonNull
  public final StorylyView storylyView;

  /**
   * Private, so instances come only from bind once all lookups have succeeded.
   */
  private RecipeImageLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static RecipeImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipeImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached. It is added to parent only when asked, so parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.recipe_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeImageLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If icon_only is absent, the message names icon_only, not imageView.
      id = R.id.icon_only;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.overLay;
      FrameLayout overLay = rootView.findViewById(id);
      if (overLay == null) {
        break missingId;
      }

      id = R.id.playButton;
      AppCompatImageView playButton = rootView.findViewById(id);
      if (playButton == null) {
        break missingId;
      }

      // The root is reused directly here. This step never breaks out and leaves id at playButton,
      // but the cast throws if the root is not a ConstraintLayout.
      ConstraintLayout singleBannerRootView = (ConstraintLayout) rootView;

      id = R.id.storyly_view;
      StorylyView storylyView = rootView.findViewById(id);
      if (storylyView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as singleBannerRootView.
      return new RecipeImageLayoutBinding((ConstraintLayout) rootView, imageView, overLay,
          playButton, singleBannerRootView, storylyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
