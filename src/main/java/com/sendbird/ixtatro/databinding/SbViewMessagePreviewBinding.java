/*
 * Binds the sb_view_message_preview layout, a ConstraintLayout with profile, icon and divider
 * images, user name, message and sent-at text views, and two Barrier and two Guideline helpers.
 * bind looks up ten children by ID in field order. It exposes the root twice: through getRoot and
 * through the public root field. Instances come only from bind, reached through inflate or called
 * directly, so every field is non-null. Barriers and guidelines are required as strictly as the
 * visible views, so removing one from the layout makes bind throw.
 */
package com.sendbird.ixtatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sendbird.ixtatro.R;

public final class SbViewMessagePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier brBottom;

  @NonNull
  public final Barrier brMiddle;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final Guideline leftGL;

  @NonNull
  public final Guideline rightGL;

  /**
   * Same object as rootView, already typed as ConstraintLayout; it comes from the root itself, not
   * from an ID lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSentAt;

  @NonNull
  public final TextView tvUserName;

  private SbViewMessagePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier brBottom, @NonNull Barrier brMiddle, @NonNull ImageView ivDivider,
      @NonNull ImageView ivIcon, @NonNull ImageView ivProfile, @NonNull Guideline leftGL,
      @NonNull Guideline rightGL, @NonNull ConstraintLayout root, @NonNull TextView tvMessage,
      @NonNull TextView tvSentAt, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.brBottom = brBottom;
    this.brMiddle = brMiddle;
    this.ivDivider = ivDivider;
    this.ivIcon = ivIcon;
    this.ivProfile = ivProfile;
    this.leftGL = leftGL;
    this.rightGL = rightGL;
    this.root = root;
    this.tvMessage = tvMessage;
    this.tvSentAt = tvSentAt;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SbViewMessagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the preview has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbViewMessagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes layout params here; attaching is handled below.
    View root = inflater.inflate(R.layout.sb_view_message_preview, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbViewMessagePreviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The first missing ID ends the block; with ivIcon and tvMessage both absent, the error names
    // ivIcon, because ivIcon is looked up first.
    missingId: {
      id = R.id.brBottom;
      Barrier brBottom = ViewBindings.findChildViewById(rootView, id);
      if (brBottom == null) {
        break missingId;
      }

      id = R.id.brMiddle;
      Barrier brMiddle = ViewBindings.findChildViewById(rootView, id);
      if (brMiddle == null) {
        break missingId;
      }

      id = R.id.ivDivider;
      ImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.leftGL;
      Guideline leftGL = ViewBindings.findChildViewById(rootView, id);
      if (leftGL == null) {
        break missingId;
      }

      id = R.id.rightGL;
      Guideline rightGL = ViewBindings.findChildViewById(rootView, id);
      if (rightGL == null) {
        break missingId;
      }

      // The cast runs before the three text views are checked, so a root that is not a
      // ConstraintLayout throws ClassCastException even when a text view is also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvSentAt;
      TextView tvSentAt = ViewBindings.findChildViewById(rootView, id);
      if (tvSentAt == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // rootView and root are passed as the same reference, cast twice.
      return new SbViewMessagePreviewBinding((ConstraintLayout) rootView, brBottom, brMiddle,
          ivDivider, ivIcon, ivProfile, leftGL, rightGL, root, tvMessage, tvSentAt, tvUserName);
    }
    // id names the lookup that returned null; getResourceName turns it into readable text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
