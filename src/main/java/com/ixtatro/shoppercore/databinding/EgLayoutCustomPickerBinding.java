/*
 * Gives typed access to a picker layout whose RelativeLayout root holds a close icon, a title, a
 * container, a NumberPickerView and two slot lists. The inflate overloads build the tree and
 * delegate to bind. bind treats the root itself as contentView, then looks up the six other
 * children in order and throws with the first missing id's resource name. As a result, getRoot and
 * contentView return the same view object.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.dialogs.slotPickernew.NumberPickerView;

public final class EgLayoutCustomPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final LinearLayout llContainerPicker;

  @NonNull
  public final NumberPickerView pickerSlotTime;

  @NonNull
  public final RecyclerView rvDeliverySlots;

  @NonNull
  public final RecyclerView rvSlots;

  @NonNull
  public final TextView tvTitle;

  private EgLayoutCustomPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull ImageView ivCross,
      @NonNull LinearLayout llContainerPicker, @NonNull NumberPickerView pickerSlotTime,
      @NonNull RecyclerView rvDeliverySlots, @NonNull RecyclerView rvSlots,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.ivCross = ivCross;
    this.llContainerPicker = llContainerPicker;
    this.pickerSlotTime = pickerSlotTime;
    this.rvDeliverySlots = rvDeliverySlots;
    this.rvSlots = rvSlots;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutCustomPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutCustomPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout params without attaching it; the manual
    // addView that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.eg_layout_custom_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutCustomPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout doubles as the content view
      RelativeLayout contentView = (RelativeLayout) rootView;

      // Unlike the other views, contentView needs no lookup and cannot trigger the missing-id
      // path. If the root is not a RelativeLayout, the cast above throws ClassCastException before
      // any lookup runs.
      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      // The snake_case resource ids ll_container_picker and picker_slot_time feed the camelCase
      // fields llContainerPicker and pickerSlotTime.
      id = R.id.ll_container_picker;
      LinearLayout llContainerPicker = ViewBindings.findChildViewById(rootView, id);
      if (llContainerPicker == null) {
        break missingId;
      }

      id = R.id.picker_slot_time;
      NumberPickerView pickerSlotTime = ViewBindings.findChildViewById(rootView, id);
      if (pickerSlotTime == null) {
        break missingId;
      }

      id = R.id.rvDeliverySlots;
      RecyclerView rvDeliverySlots = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliverySlots == null) {
        break missingId;
      }

      id = R.id.rvSlots;
      RecyclerView rvSlots = ViewBindings.findChildViewById(rootView, id);
      if (rvSlots == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as contentView.
      return new EgLayoutCustomPickerBinding((RelativeLayout) rootView, contentView, ivCross,
          llContainerPicker, pickerSlotTime, rvDeliverySlots, rvSlots, tvTitle);
    }
    // id still holds the last id assigned, which is the one whose view was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
