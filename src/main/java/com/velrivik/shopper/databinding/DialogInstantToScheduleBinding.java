/*
 * Exposes the logo image and body text of the dialog_instant_to_schedule layout as typed final
 * fields, so callers skip their own id lookups. Both inflate overloads end in bind, which checks
 * every required view under the root and either builds the holder or throws naming the first
 * missing id.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class DialogInstantToScheduleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView textBody;

  private DialogInstantToScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLogo, @NonNull TextView textBody) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.textBody = textBody;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInstantToScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and stays
    // detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInstantToScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the addView below decides; passing attachToParent as true with
    // a null parent fails at that call.
    View root = inflater.inflate(R.layout.dialog_instant_to_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInstantToScheduleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_logo;
      // findViewById searches the root and its descendants; a view with this id that is not an
      // ImageView makes this assignment throw ClassCastException rather than yield null.
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.text_body;
      TextView textBody = rootView.findViewById(id);
      if (textBody == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws.
      return new DialogInstantToScheduleBinding((RelativeLayout) rootView, imgLogo, textBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
