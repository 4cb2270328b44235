/*
 * Binds the eg_row_google_places row, which shows a location icon, a name text and an address text
 * under a ConstraintLayout root. The inflate overloads build the view tree, optionally attach it,
 * and pass the root to bind. bind takes contentView straight from the root and looks up the other
 * three views by id, throwing a NullPointerException that names the first missing id.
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

public final class EgRowGooglePlacesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind fills both fields from one cast, so contentView and getRoot
   * refer to a single view.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView textAddName;

  @NonNull
  public final TextView textAddress;

  private EgRowGooglePlacesBinding(@NonNull ConstraintLayout rootView,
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
  public static EgRowGooglePlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgRowGooglePlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; a parent, when given, only supplies layout params until
    // the addView below.
    View root = inflater.inflate(R.layout.eg_row_google_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgRowGooglePlacesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // No lookup and no null check are needed here, because the root itself serves as
      // contentView; if the root is not a ConstraintLayout, the cast throws before any search is
      // done.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      // The first id set in this block, so a failure at this point reports R.id.ivLocation.
      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      // The resource id is text_addName, while the field is textAddName; an error message shows
      // the resource form.
      id = R.id.text_addName;
      TextView textAddName = ViewBindings.findChildViewById(rootView, id);
      if (textAddName == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      return new EgRowGooglePlacesBinding((ConstraintLayout) rootView, contentView, ivLocation,
          textAddName, textAddress);
    }
    // id holds whichever of the three searched ids came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
