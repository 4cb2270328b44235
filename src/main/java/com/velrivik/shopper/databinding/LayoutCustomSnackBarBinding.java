/*
 * Binds the layout_custom_snack_bar layout to typed fields: inflate creates the tree and passes it
 * to bind, which requires an icon view and a message view and throws a NullPointerException naming
 * the first one missing. The root must be a ConstraintLayout and is exposed both by getRoot and as
 * customSnackBar.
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

public final class LayoutCustomSnackBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root: bind assigns the root view here rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout customSnackBar;

  @NonNull
  public final ImageView icSnackBarIcon;

  @NonNull
  public final TextView tvSnackBarMessage;

  private LayoutCustomSnackBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout customSnackBar, @NonNull ImageView icSnackBarIcon,
      @NonNull TextView tvSnackBarMessage) {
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
  public static LayoutCustomSnackBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomSnackBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's own root comes back; attaching, when asked, is
    // done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_custom_snack_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomSnackBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast throws ClassCastException before any lookup if the root is another view type.
      ConstraintLayout customSnackBar = (ConstraintLayout) rootView;

      // icSnackBarIcon is checked before tvSnackBarMessage, so if both are absent the error names
      // icSnackBarIcon.
      id = R.id.icSnackBarIcon;
      ImageView icSnackBarIcon = rootView.findViewById(id);
      if (icSnackBarIcon == null) {
        break missingId;
      }

      id = R.id.tvSnackBarMessage;
      TextView tvSnackBarMessage = rootView.findViewById(id);
      if (tvSnackBarMessage == null) {
        break missingId;
      }

      return new LayoutCustomSnackBarBinding((ConstraintLayout) rootView, customSnackBar,
          icSnackBarIcon, tvSnackBarMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
