/*
 * Caches the slot container and title text of the row_delivery_slot layout so a row can be filled
 * without repeated findViewById calls. inflate builds the layout and passes its root to bind,
 * which checks both required children in order and throws on the first one absent.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class RowDeliverySlotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout layoutSlot;

  @NonNull
  public final TextView tvSlotTitle;

  private RowDeliverySlotBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout layoutSlot, @NonNull TextView tvSlotTitle) {
    this.rootView = rootView;
    this.layoutSlot = layoutSlot;
    this.tvSlotTitle = tvSlotTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDeliverySlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDeliverySlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned View as the row root. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.row_delivery_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDeliverySlotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutSlot;
      // The generic findViewById result is cast on assignment, so a view with this id that is not
      // a ConstraintLayout throws ClassCastException here.
      ConstraintLayout layoutSlot = rootView.findViewById(id);
      if (layoutSlot == null) {
        break missingId;
      }

      id = R.id.tvSlotTitle;
      TextView tvSlotTitle = rootView.findViewById(id);
      if (tvSlotTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is another type fails here
      // with ClassCastException rather than with the missing-id error.
      return new RowDeliverySlotBinding((LinearLayout) rootView, layoutSlot, tvSlotTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
