/*
 * Binds layout_divider_with_dashes to two image fields, endCircle and startCircle, over a
 * ConstraintLayout root. inflate builds the tree and bind looks up both images, throwing a
 * NullPointerException with the resource name of the first one missing.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class LayoutDividerWithDashesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView endCircle;

  @NonNull
  public final ImageView startCircle;

  private LayoutDividerWithDashesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView endCircle, @NonNull ImageView startCircle) {
    this.rootView = rootView;
    this.endCircle = endCircle;
    this.startCircle = startCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDividerWithDashesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDividerWithDashesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.layout_divider_with_dashes, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDividerWithDashesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // endCircle is looked up first, so it is the one reported when both images are missing.
      id = R.id.endCircle;
      ImageView endCircle = rootView.findViewById(id);
      if (endCircle == null) {
        break missingId;
      }

      id = R.id.startCircle;
      ImageView startCircle = rootView.findViewById(id);
      if (startCircle == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a missing image is reported before a
      // wrong root type would raise ClassCastException.
      return new LayoutDividerWithDashesBinding((ConstraintLayout) rootView, endCircle,
          startCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
