/*
 * Wraps the act_main_new_design layout, whose binding holds only the ConstraintLayout root and no
 * child views. inflate builds the tree and passes it to bind, which only checks the root and casts
 * it.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class ActMainNewDesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActMainNewDesignBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMainNewDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMainNewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_main_new_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMainNewDesignBinding bind(@NonNull View rootView) {
    // Nothing is looked up, so the only failing input is a null root. It gets its own message
    // instead of a missing-view one.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ActMainNewDesignBinding((ConstraintLayout) rootView);
  }
}
