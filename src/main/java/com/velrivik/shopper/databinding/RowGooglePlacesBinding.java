/*
 * Binds the row_google_places layout, with fields that suggest a place row: a location icon, a
 * name text and an address text. The root ConstraintLayout is exposed both through getRoot and as
 * contentView. inflate creates the layout and defers to bind. bind checks the three children in
 * order and throws a NullPointerException naming the first missing id.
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

public final class RowGooglePlacesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView textAddName;

  @NonNull
  public final TextView textAddress;

  private RowGooglePlacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull ImageView ivLocation,
      @NonNull TextView textAddName, @NonNull TextView textAddress) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.ivLocation = ivLocation;
    this.textAddName = textAddName;
    this.textAddress = textAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGooglePlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGooglePlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the row as the returned View. The parent is
    // needed only when attachToParent is true, and then it must be non-null.
    View root = inflater.inflate(R.layout.row_google_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGooglePlacesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the content view.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      // Because the root is used as contentView, only the three children below can be missing. A
      // root that is not a ConstraintLayout fails at the cast above with ClassCastException before
      // any lookup runs.
      id = R.id.ivLocation;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.text_addName;
      TextView textAddName = rootView.findViewById(id);
      if (textAddName == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = rootView.findViewById(id);
      if (textAddress == null) {
        break missingId;
      }

      // contentView and getRoot() return the same object, so any change made through either one
      // affects the whole row.
      return new RowGooglePlacesBinding((ConstraintLayout) rootView, contentView, ivLocation,
          textAddName, textAddress);
    }
    // For example, with ivLocation present but text_addName absent, id is R.id.text_addName when
    // the loop breaks, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
