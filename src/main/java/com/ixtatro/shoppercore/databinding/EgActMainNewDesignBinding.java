/*
 * Wraps the eg_act_main_new_design layout, whose ConstraintLayout root has no child views to bind,
 * so the holder keeps only the root. inflate inflates the layout and passes the result to bind.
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

public final class EgActMainNewDesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EgActMainNewDesignBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgActMainNewDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgActMainNewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added to the parent by hand,
    // which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.eg_act_main_new_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgActMainNewDesignBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EgActMainNewDesignBinding((ConstraintLayout) rootView);
  }
}
