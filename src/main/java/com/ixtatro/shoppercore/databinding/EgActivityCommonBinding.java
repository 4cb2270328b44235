/*
 * Binds the common activity layout, whose root is a single FrameLayout exposed both through
 * getRoot and through the public root field.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtatro.shoppercore.R;

public final class EgActivityCommonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout root;

  private EgActivityCommonBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgActivityCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgActivityCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation here never attaches. The view is added below only when attachToParent is true, and
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.eg_activity_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgActivityCommonBinding bind(@NonNull View rootView) {
    // Rejects a null view with a NullPointerException naming the parameter, since no child lookup
    // would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the root is a FrameLayout; root and rootView end
    // up as the same object.
    FrameLayout root = (FrameLayout) rootView;

    return new EgActivityCommonBinding((FrameLayout) rootView, root);
  }
}
