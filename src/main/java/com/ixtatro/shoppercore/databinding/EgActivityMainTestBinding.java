/*
 * Wraps the eg_activity_main_test layout with no child views bound, so the binding carries only
 * its ConstraintLayout root. inflate creates the tree and optionally attaches it; bind just checks
 * and casts the root.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixtatro.shoppercore.R;

public final class EgActivityMainTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EgActivityMainTestBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgActivityMainTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgActivityMainTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eg_activity_main_test, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgActivityMainTestBinding bind(@NonNull View rootView) {
    // bind has no lookups that would fail on a null root, so this check is what produces a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EgActivityMainTestBinding((ConstraintLayout) rootView);
  }
}
