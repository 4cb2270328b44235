/*
 * Wraps the eg_activity_update_app layout, exposing its ConstraintLayout root and three TextViews.
 * inflate builds the tree and optionally attaches it to a parent, then bind looks up btnUpdate,
 * header and message in that order. It returns the binding only when all three are present.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgActivityUpdateAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView message;

  private EgActivityUpdateAppBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnUpdate,
      @NonNull TextView header, @NonNull TextView message) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.header = header;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgActivityUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgActivityUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root parent-derived layout params
    // while returning that root itself for bind.
    View root = inflater.inflate(R.layout.eg_activity_update_app, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgActivityUpdateAppBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // A null result breaks to the throw after this block. With header missing, id still holds
    // R.id.header, so the message names header even if message is missing too.
    missingId: {
      id = R.id.btnUpdate;
      TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all three lookups pass; any other root type
      // throws ClassCastException.
      return new EgActivityUpdateAppBinding((ConstraintLayout) rootView, btnUpdate, header, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
