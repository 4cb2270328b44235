/*
 * Wraps the eg_act_main layout, whose ConstraintLayout root has no child views to bind, so the
 * holder carries only the root. inflate inflates the layout and passes the result to bind.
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

public final class EgActMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EgActMainBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgActMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eg_act_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgActMainBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, the only checks are this explicit null test and the
    // cast below. The cast throws ClassCastException for a root that is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EgActMainBinding((ConstraintLayout) rootView);
  }
}
