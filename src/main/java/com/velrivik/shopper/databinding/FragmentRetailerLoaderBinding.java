/*
 * Resolves the image, progress bar and root of the retailer loader layout, whose root is a
 * RelativeLayout. inflate hands the inflated root to bind, which looks up the image and progress
 * bar by id and throws, naming the id, when either is missing. The parent field is the root view
 * itself, not a separate child.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentRetailerLoaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentRetailerLoaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imageView, @NonNull RelativeLayout parent,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.parent = parent;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRetailerLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRetailerLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, parent must be non-null since addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_retailer_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRetailerLoaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is found under the id icon_only, the same id the carousel binding uses, so the
      // two layouts share that id.
      id = R.id.icon_only;
      RoundedImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // No lookup happens here, so parent and rootView always refer to the same RelativeLayout and
      // a missing id cannot occur at this step.
      RelativeLayout parent = (RelativeLayout) rootView;

      // The id is updated before this lookup so a failure is reported against progress_bar instead
      // of the image id.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentRetailerLoaderBinding((RelativeLayout) rootView, imageView, parent,
          progressBar);
    }
    // Turns the last id tried into its resource name so the exception shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
