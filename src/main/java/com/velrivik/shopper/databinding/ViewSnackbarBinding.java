/*
 * Wraps the inflated snackbar layout and holds direct references to its five child views, so
 * callers use fields instead of repeated id lookups. Both inflate overloads end in bind, which
 * looks up each view under the root and stops at the first missing one; it calls the private
 * constructor only after every lookup succeeds. The root must be a ConstraintLayout, because bind
 * casts it before building the binding.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class ViewSnackbarBinding implements ViewBinding {
  @NonNull
  public final TextView actionTextView;

  @NonNull
  public final Group actionViewGroup;

  @NonNull
  public final View dividerView;

  /**
   * Bound from the view with id icon_only, so this field name and the layout id differ.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  private final ConstraintLayout rootView;

  private ViewSnackbarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actionTextView,
      @NonNull Group actionViewGroup, @NonNull View dividerView, @NonNull ImageView imageView,
      @NonNull TextView messageTextView) {
    this.rootView = rootView;
    this.actionTextView = actionTextView;
    this.actionViewGroup = actionViewGroup;
    this.dividerView = dividerView;
    this.imageView = imageView;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the layout is inflated with no parent to size it
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, using parent only for layout params, then adds the view itself;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.view_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSnackbarBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first missing view, and
    // later views are not checked.
    missingId: {
      id = R.id.actionTextView;
      TextView actionTextView = rootView.findViewById(id);
      if (actionTextView == null) {
        break missingId;
      }

      id = R.id.actionViewGroup;
      Group actionViewGroup = rootView.findViewById(id);
      if (actionViewGroup == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.icon_only;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = rootView.findViewById(id);
      if (messageTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ViewSnackbarBinding((ConstraintLayout) rootView, actionTextView, actionViewGroup,
          dividerView, imageView, messageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
