/*
 * Binds the sb_view_my_message_status layout, a FrameLayout holding a status image and a
 * MessageProgressView. bind requires both children, looks them up by ID in that order, and only
 * then builds the instance. Both inflate overloads inflate the layout and pass its root to bind,
 * so any instance has both fields non-null.
 */
package com.sendbird.ixtatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sendbird.ixtatro.R;
import com.sendbird.uikit.internal.ui.widgets.MessageProgressView;

public final class SbViewMyMessageStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final MessageProgressView mpvProgressStatus;

  private SbViewMyMessageStatusBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivStatus,
      @NonNull MessageProgressView mpvProgressStatus) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.mpvProgressStatus = mpvProgressStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SbViewMyMessageStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the frame is created detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbViewMyMessageStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the frame itself; a given parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.sb_view_my_message_status, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbViewMyMessageStatusBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // ivStatus is checked before mpvProgressStatus, so if both are missing the message names
    // ivStatus.
    missingId: {
      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.mpvProgressStatus;
      MessageProgressView mpvProgressStatus = ViewBindings.findChildViewById(rootView, id);
      if (mpvProgressStatus == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new SbViewMyMessageStatusBinding((FrameLayout) rootView, ivStatus, mpvProgressStatus);
    }
    // id still holds the ID whose lookup failed, and it is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
