/*
 * Binds the activity_new_url layout, whose root must be a ConstraintLayout, to its confirm button
 * and URL field. inflate builds the tree without attaching it, adds it to the parent only on
 * request, and passes it to bind. bind finds both children by ID in order and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrivik.shopper.R;

@SuppressWarnings("unused")
public final class ActivityNewUrlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirmURL;

  @NonNull
  public final EditText etURL;

  private ActivityNewUrlBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirmURL,
      @NonNull EditText etURL) {
    this.rootView = rootView;
    this.btnConfirmURL = btnConfirmURL;
    this.etURL = etURL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_new_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewUrlBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block; id then still names the missing view, for example
    // R.id.etURL when only the button was found.
    missingId: {
      id = R.id.btnConfirmURL;
      Button btnConfirmURL = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmURL == null) {
        break missingId;
      }

      id = R.id.etURL;
      EditText etURL = ViewBindings.findChildViewById(rootView, id);
      if (etURL == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root of any other type fails the
      // ConstraintLayout cast.
      return new ActivityNewUrlBinding((ConstraintLayout) rootView, btnConfirmURL, etURL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
