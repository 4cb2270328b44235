/*
 * Wraps the eg_shipment_slots layout, which exposes no child views: the holder keeps only its
 * ConstraintLayout root. inflate inflates it detached, adds it to the parent if asked, then calls
 * bind.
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

public final class EgShipmentSlotsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EgShipmentSlotsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgShipmentSlotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgShipmentSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eg_shipment_slots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgShipmentSlotsBinding bind(@NonNull View rootView) {
    // There is no id lookup here, so the only checks are this null test and the cast below, which
    // throws ClassCastException for a root that is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EgShipmentSlotsBinding((ConstraintLayout) rootView);
  }
}
