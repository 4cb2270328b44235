/*
 * Exposes the custom-indicator layout, a ConstraintLayout root holding one RecyclerView, as a
 * typed field. inflate passes the root to bind, which finds that view or throws.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class LayoutCustomIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvIndicators;

  private LayoutCustomIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvIndicators) {
    this.rootView = rootView;
    this.rvIndicators = rvIndicators;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the indicator root itself is returned. Attaching, when asked,
    // happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_custom_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomIndicatorBinding bind(@NonNull View rootView) {
    // With only one view to find, bind needs no labelled block. A missing rvIndicators throws at
    // once with its resource name.
    int id = R.id.rvIndicators;
    RecyclerView rvIndicators = rootView.findViewById(id);
    if (rvIndicators == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast follows the lookup, so a missing list is reported before a root that is not a
    // ConstraintLayout.
    return new LayoutCustomIndicatorBinding((ConstraintLayout) rootView, rvIndicators);
  }
}
