/*
 * Binds a layout whose ConstraintLayout root exposes no child views, so the binding carries only
 * the root. inflate still goes through bind, which null-checks the root and casts it.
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

import java.util.Objects;

public final class LayoutNoSubAvailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutNoSubAvailableBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoSubAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoSubAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_sub_available, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoSubAvailableBinding bind(@NonNull View rootView) {
    // No child lookups happen, so this null test is the only check; it throws NullPointerException
    // with the message rootView.
    Objects.requireNonNull(rootView, "rootView");
    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new LayoutNoSubAvailableBinding((ConstraintLayout) rootView);
  }
}
