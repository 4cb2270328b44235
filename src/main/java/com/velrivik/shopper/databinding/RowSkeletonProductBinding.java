/*
 * Wraps the row_skeleton_product layout, whose root is a HorizontalScrollView, and exposes no
 * child views, so the binding only gives typed access to that root.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class RowSkeletonProductBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  private RowSkeletonProductBinding(@NonNull HorizontalScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSkeletonProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSkeletonProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attachment is done below and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.row_skeleton_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSkeletonProductBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is what rejects a null root, using the parameter
    // name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a HorizontalScrollView.
    return new RowSkeletonProductBinding((HorizontalScrollView) rootView);
  }
}
