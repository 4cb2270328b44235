/*
 * Binds the location error layout: a ConstraintLayout root with an action text view, an icon, a
 * message and a title. The inflate overloads build the view tree and pass it to bind. bind checks
 * the four views in order, stops at the first one that is missing and throws with its resource
 * name. Otherwise it returns a binding that holds all four views.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class LayoutLocationErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLocationError;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  private LayoutLocationErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnLocationError, @NonNull ImageView ivIcon, @NonNull TextView tvMsg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLocationError = btnLocationError;
    this.ivIcon = ivIcon;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that the inflated layout itself becomes the bound root. Attaching,
    // if requested, happens through addView.
    View root = inflater.inflate(R.layout.layout_location_error, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in the order the fields are declared. The first null one ends the block, so
    // later views are never looked up.
    missingId: {
      id = R.id.btnLocationError;
      TextView btnLocationError = rootView.findViewById(R.id.btnLocationError);
      if (btnLocationError == null) {
        break missingId;
      }

      id = com.sendbird.ixtatro.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(com.sendbird.ixtatro.R.id.ivIcon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = rootView.findViewById(R.id.tvMsg);
      if (tvMsg == null) {
        break missingId;
      }

      id = 2131364165;
      TextView tvTitle = rootView.findViewById(2131364165);
      if (tvTitle == null) {
        break missingId;
      }

      // All four views were found. The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutLocationErrorBinding((ConstraintLayout) rootView, btnLocationError, ivIcon,
          tvMsg, tvTitle);
    }
    // Only the first missing id is reported, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
