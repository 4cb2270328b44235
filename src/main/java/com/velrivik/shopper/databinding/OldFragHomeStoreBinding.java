/*
 * Binds the old home store fragment layout, which exposes only its root CoordinatorLayout, both
 * through getRoot and as rootLayout. With no children to resolve, bind looks nothing up and fails
 * only on a null or wrongly typed root.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class OldFragHomeStoreBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout rootLayout;

  private OldFragHomeStoreBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldFragHomeStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldFragHomeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.old_frag_home_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldFragHomeStoreBinding bind(@NonNull View rootView) {
    // Without child lookups there is no missing-id path, so a null root is reported explicitly
    // with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the layout root is a CoordinatorLayout.
    CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

    return new OldFragHomeStoreBinding((CoordinatorLayout) rootView, rootLayout);
  }
}
