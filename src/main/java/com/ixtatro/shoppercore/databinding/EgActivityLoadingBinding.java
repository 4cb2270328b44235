/*
 * Wraps the eg_activity_loading layout, whose only exposed view is its FrameLayout root. inflate
 * builds and optionally attaches the tree, then bind casts the root without any child lookup.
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

public final class EgActivityLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout parent;

  private EgActivityLoadingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout parent) {
    this.rootView = rootView;
    this.parent = parent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eg_activity_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgActivityLoadingBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, this explicit check is what turns a null root into a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The parent field and the root field end up as the same FrameLayout; a root of any other type
    // throws ClassCastException.
    FrameLayout parent = (FrameLayout) rootView;

    return new EgActivityLoadingBinding((FrameLayout) rootView, parent);
  }
}
