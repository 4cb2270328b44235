/*
 * Binds the skeleton-product row, whose root is a HorizontalScrollView and which exposes no child
 * views, only the root through getRoot.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtatro.shoppercore.R;

public final class EgRowSkeletonProductBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  private EgRowSkeletonProductBinding(@NonNull HorizontalScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EgRowSkeletonProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgRowSkeletonProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eg_row_skeleton_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgRowSkeletonProductBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only validation, and its message is
    // just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here, since no id lookup comes before
    // the cast.
    return new EgRowSkeletonProductBinding((HorizontalScrollView) rootView);
  }
}
