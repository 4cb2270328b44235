/*
 * Turns the act_alternate_product layout into a typed holder of its views. Both inflate overloads
 * build the view tree and then pass its root to bind. bind finds the one required child,
 * container, and keeps it alongside the root. Whichever way an instance is created, it goes
 * through bind's lookup.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class ActAlternateProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  private ActAlternateProductBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAlternateProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAlternateProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root and not parent. Any
    // attaching happens in the next step, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.act_alternate_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAlternateProductBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup records the id and leaves this labelled block early. That skips the
    // constructor and reaches the exception below.
    missingId: {
      LinearLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }

      // Casting the root means a view that is not a FrameLayout fails here with
      // ClassCastException.
      return new ActAlternateProductBinding((FrameLayout) rootView, container);
    }
    // getResourceName gives the full name, such as package:id/container, so the message names the
    // id rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
