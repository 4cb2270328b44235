/*
 * Wraps the location container layout, a LinearLayout root holding one text view. inflate creates
 * the tree and hands it to bind. bind finds the text view by id and either builds the binding or
 * throws an exception that names the missing id.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class LayoutLocationContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView locationTextView;

  private LayoutLocationContainerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView locationTextView) {
    this.rootView = rootView;
    this.locationTextView = locationTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.layout_location_container, parent, false);
    // attachToParent set to true requires a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If the lookup fails, control leaves this block with id set, and execution falls through to
    // the exception.
    missingId: {
      id = 2131362984;
      TextView locationTextView = rootView.findViewById(2131362984);
      if (locationTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutLocationContainerBinding((LinearLayout) rootView, locationTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
