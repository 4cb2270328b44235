/*
 * Gives typed access to the eg_row_cancel_reason layout, whose root must be a RelativeLayout.
 * inflate creates the tree and defers to bind, which looks up clParent, ivSelection and tvTitle by
 * id and builds the holder; the root is exposed both through getRoot and as
 * layoutRowCancelReasonParent. A missing child stops the lookups and raises an exception naming
 * that id.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgRowCancelReasonBinding implements ViewBinding {
  /**
   * Same object as layoutRowCancelReasonParent; kept private and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivSelection;

  @NonNull
  public final RelativeLayout layoutRowCancelReasonParent;

  @NonNull
  public final TextView tvTitle;

  private EgRowCancelReasonBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ImageView ivSelection,
      @NonNull RelativeLayout layoutRowCancelReasonParent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivSelection = ivSelection;
    this.layoutRowCancelReasonParent = layoutRowCancelReasonParent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgRowCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgRowCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the row the parent's layout params without
    // adding it; adding happens only when attachToParent is true, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.eg_row_cancel_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgRowCancelReasonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order; the first null breaks out with id still holding that view's
    // id.
    missingId: {
      id = R.id.clParent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.ivSelection;
      ImageView ivSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivSelection == null) {
        break missingId;
      }

      // No lookup is needed: this field is the root view, so it cannot be missing.
      RelativeLayout layoutRowCancelReasonParent = (RelativeLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new EgRowCancelReasonBinding((RelativeLayout) rootView, clParent, ivSelection,
          layoutRowCancelReasonParent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
