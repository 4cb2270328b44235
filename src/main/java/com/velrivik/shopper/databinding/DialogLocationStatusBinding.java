/*
 * Holds the six child views of the dialog_location_status layout as final fields: two TextViews
 * named btnAtStore and btnOnWay, an icon, a separator, a title and a body. The inflate overloads
 * create the root, optionally add it to a parent, and pass it to bind. bind looks up all six in a
 * fixed order and builds the holder only when every one is present; otherwise it throws with the
 * name of the first missing id.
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

public final class DialogLocationStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView rather than Button, so click handling goes through the plain View listener
   * methods.
   */
  @NonNull
  public final TextView btnAtStore;

  @NonNull
  public final TextView btnOnWay;

  @NonNull
  public final ImageView dialogIcon;

  /**
   * Kept as a plain View, so whatever widget type the layout uses for the separator id passes the
   * lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtTitle;

  private DialogLocationStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAtStore, @NonNull TextView btnOnWay, @NonNull ImageView dialogIcon,
      @NonNull View separator, @NonNull TextView txtBody, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAtStore = btnAtStore;
    this.btnOnWay = btnOnWay;
    this.dialogIcon = dialogIcon;
    this.separator = separator;
    this.txtBody = txtBody;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_location_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if bind throws, the root has already been added to the
    // parent and stays there.
    return bind(root);
  }

  @NonNull
  public static DialogLocationStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are tried in this order; with dialogIcon and txtTitle both missing, the exception
      // names dialogIcon because the block exits at the first null.
      id = R.id.btnAtStore;
      TextView btnAtStore = rootView.findViewById(id);
      if (btnAtStore == null) {
        break missingId;
      }

      id = R.id.btnOnWay;
      TextView btnOnWay = rootView.findViewById(id);
      if (btnOnWay == null) {
        break missingId;
      }

      id = R.id.dialogIcon;
      ImageView dialogIcon = rootView.findViewById(id);
      if (dialogIcon == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.txtBody;
      TextView txtBody = rootView.findViewById(id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups were non-null, which is why every field can be declared
      // non-null.
      return new DialogLocationStatusBinding((RelativeLayout) rootView, btnAtStore, btnOnWay,
          dialogIcon, separator, txtBody, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
