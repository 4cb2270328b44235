/*
 * Binds the eg_row_delivery_slot_day row, which shows a day and a date inside a slot layout under
 * a root ConstraintLayout. Both inflate overloads delegate to bind after inflation, so all view
 * checks live in bind. bind finds layoutSlot, tvDate and tvDay in that order and stores them, or
 * throws a NullPointerException naming the first missing id.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgRowDeliverySlotDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A descendant located by R.id.layoutSlot, kept apart from the root, which is found by the cast
   * rather than by an id.
   */
  @NonNull
  public final ConstraintLayout layoutSlot;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  private EgRowDeliverySlotDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutSlot, @NonNull TextView tvDate, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.layoutSlot = layoutSlot;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgRowDeliverySlotDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgRowDeliverySlotDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root that parent's layout params;
    // attaching, when requested, is a separate step.
    View root = inflater.inflate(R.layout.eg_row_delivery_slot_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgRowDeliverySlotDayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // With all three views present, the block reaches the return and the throw below is skipped;
    // if tvDate is missing, id is R.id.tvDate at the break and tvDay is not searched.
    missingId: {
      id = R.id.layoutSlot;
      ConstraintLayout layoutSlot = ViewBindings.findChildViewById(rootView, id);
      if (layoutSlot == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      return new EgRowDeliverySlotDayBinding((ConstraintLayout) rootView, layoutSlot, tvDate,
          tvDay);
    }
    // Turns the numeric id into its resource name so the exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
