/*
 * Wraps the eg_activity_user_deletion_success layout, exposing its ConstraintLayout root, a
 * Button, an AppCompatImageView and two AppCompatTextViews. inflate builds the view tree from the
 * resource, attaches it to a parent only when asked, and passes the root to bind. bind finds the
 * four children by id in a fixed order. It either constructs the binding or throws naming the
 * first missing id.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgActivityUserDeletionSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDeleteUserOk;

  @NonNull
  public final AppCompatImageView ivSadFace;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvLightInfo;

  private EgActivityUserDeletionSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDeleteUserOk, @NonNull AppCompatImageView ivSadFace,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvLightInfo) {
    this.rootView = rootView;
    this.btnDeleteUserOk = btnDeleteUserOk;
    this.ivSadFace = ivSadFace;
    this.tvDescription = tvDescription;
    this.tvLightInfo = tvLightInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgActivityUserDeletionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgActivityUserDeletionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, so the returned view is the layout root that bind expects rather
    // than the parent.
    View root = inflater.inflate(R.layout.eg_activity_user_deletion_success, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgActivityUserDeletionSuccessBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Lookups run btnDeleteUserOk, ivSadFace, tvDescription, then tvLightInfo. The first null
    // breaks out with id set to that view's id, so the exception names that view.
    missingId: {
      id = R.id.btnDeleteUserOk;
      Button btnDeleteUserOk = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteUserOk == null) {
        break missingId;
      }

      id = R.id.ivSadFace;
      AppCompatImageView ivSadFace = ViewBindings.findChildViewById(rootView, id);
      if (ivSadFace == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLightInfo;
      AppCompatTextView tvLightInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLightInfo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed; a root of
      // another type throws ClassCastException.
      return new EgActivityUserDeletionSuccessBinding((ConstraintLayout) rootView, btnDeleteUserOk,
          ivSadFace, tvDescription, tvLightInfo);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id such as id/ivSadFace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
