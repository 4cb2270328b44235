/*
 * Wraps a ConstraintLayout-rooted layout that holds an ImageView and a TextView. bind looks up
 * only those two children. The customSnackBar field is the root view itself, so getRoot() and
 * customSnackBar return the same object.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutCustomSnackBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same instance as rootView, not a nested child, so changing properties through
   * either reference affects one view.
   */
  @NonNull
  public final ConstraintLayout customSnackBar;

  @NonNull
  public final ImageView icSnackBarIcon;

  @NonNull
  public final TextView tvSnackBarMessage;

  private EgLayoutCustomSnackBarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout customSnackBar, @NonNull ImageView icSnackBarIcon, @NonNull TextView tvSnackBarMessage) {
    this.rootView = rootView;
    this.customSnackBar = customSnackBar;
    this.icSnackBarIcon = icSnackBarIcon;
    this.tvSnackBarMessage = tvSnackBarMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutCustomSnackBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutCustomSnackBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eg_layout_custom_snack_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutCustomSnackBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById only searches below rootView, so the root's own view cannot be found
      // that way and is cast directly instead. The cast requires the root to be a
      // ConstraintLayout.
      ConstraintLayout customSnackBar = (ConstraintLayout) rootView;

      id = R.id.icSnackBarIcon;
      ImageView icSnackBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (icSnackBarIcon == null) {
        break missingId;
      }

      id = R.id.tvSnackBarMessage;
      TextView tvSnackBarMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSnackBarMessage == null) {
        break missingId;
      }

      return new EgLayoutCustomSnackBarBinding((ConstraintLayout) rootView, customSnackBar, icSnackBarIcon, tvSnackBarMessage);
    }
    // This point is reached only after a failed lookup, so id names either icSnackBarIcon or
    // tvSnackBarMessage. A bad root type has already failed at the cast above with
    // ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
