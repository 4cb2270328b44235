/*
 * Holds typed references to the views of the layout_custom_picker layout so callers avoid repeated
 * findViewById lookups. inflate builds the view tree from that layout and hands it to bind, which
 * looks up each required child by id, stops at the first one missing and throws a
 * NullPointerException naming it, or else builds the binding through the private constructor. The
 * root must be a RelativeLayout, since bind casts it, and that root is exposed both through
 * getRoot and as contentView. All fields are final and set once, so a binding always refers to the
 * tree it was bound to.
 */
package com.velrivik.shopper.databinding;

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

import com.velrivik.shopper.R;
import com.ixtatro.shoppercore.dialogs.slotPickernew.NumberPickerView;

public final class LayoutCustomPickerBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns the same object stored in
   * contentView.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a separate child: bind stores the root view itself here, so changes made through
   * contentView affect the view returned by getRoot.
   */
  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final LinearLayout firstTab;

  @NonNull
  public final View firstTabIndicator;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final LinearLayout llContainerPicker;

  @NonNull
  public final NumberPickerView pickerSlotTime;

  @NonNull
  public final RecyclerView rvSlots;

  @NonNull
  public final LinearLayout secondTab;

  @NonNull
  public final View secondTabIndicator;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFirstTabDate;

  @NonNull
  public final TextView tvFirstTabDay;

  @NonNull
  public final TextView tvSecondTabDate;

  @NonNull
  public final TextView tvSecondTabDay;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances only come from bind, which has already checked each child argument
   * for null.
   */
  private LayoutCustomPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull LinearLayout firstTab,
      @NonNull View firstTabIndicator, @NonNull ImageView ivCross,
      @NonNull LinearLayout llContainerPicker, @NonNull NumberPickerView pickerSlotTime,
      @NonNull RecyclerView rvSlots, @NonNull LinearLayout secondTab,
      @NonNull View secondTabIndicator, @NonNull TextView tvConfirm,
      @NonNull TextView tvFirstTabDate, @NonNull TextView tvFirstTabDay,
      @NonNull TextView tvSecondTabDate, @NonNull TextView tvSecondTabDay,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.firstTab = firstTab;
    this.firstTabIndicator = firstTabIndicator;
    this.ivCross = ivCross;
    this.llContainerPicker = llContainerPicker;
    this.pickerSlotTime = pickerSlotTime;
    this.rvSlots = rvSlots;
    this.secondTab = secondTab;
    this.secondTabIndicator = secondTabIndicator;
    this.tvConfirm = tvConfirm;
    this.tvFirstTabDate = tvFirstTabDate;
    this.tvFirstTabDay = tvFirstTabDay;
    this.tvSecondTabDate = tvSecondTabDate;
    this.tvSecondTabDay = tvSecondTabDay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root are not resolved
   * against any container until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutCustomPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater would then return the
    // parent instead of the inflated root; the root is added by hand below so bind receives the
    // layout's own root. Passing a parent still lets the root's layout params be generated from
    // it.
    View root = inflater.inflate(R.layout.layout_custom_picker, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout and does not inflate anything itself;
   * findViewById searches the root and all its descendants.
   */
  @NonNull
  public static LayoutCustomPickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast throws ClassCastException if the root is not a RelativeLayout, and this happens
      // before any id is checked.
      RelativeLayout contentView = (RelativeLayout) rootView;

      // Ids are checked in this order and only the first absent one is reported: if both tvConfirm
      // and tvTitle were missing, the message would name tvConfirm.
      id = R.id.firstTab;
      LinearLayout firstTab = rootView.findViewById(id);
      if (firstTab == null) {
        break missingId;
      }

      id = R.id.firstTabIndicator;
      View firstTabIndicator = rootView.findViewById(id);
      if (firstTabIndicator == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = rootView.findViewById(id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ll_container_picker;
      LinearLayout llContainerPicker = rootView.findViewById(id);
      if (llContainerPicker == null) {
        break missingId;
      }

      id = R.id.picker_slot_time;
      NumberPickerView pickerSlotTime = rootView.findViewById(id);
      if (pickerSlotTime == null) {
        break missingId;
      }

      id = R.id.rvSlots;
      RecyclerView rvSlots = rootView.findViewById(id);
      if (rvSlots == null) {
        break missingId;
      }

      id = R.id.secondTab;
      LinearLayout secondTab = rootView.findViewById(id);
      if (secondTab == null) {
        break missingId;
      }

      id = R.id.secondTabIndicator;
      View secondTabIndicator = rootView.findViewById(id);
      if (secondTabIndicator == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvFirstTabDate;
      TextView tvFirstTabDate = rootView.findViewById(id);
      if (tvFirstTabDate == null) {
        break missingId;
      }

      id = R.id.tvFirstTabDay;
      TextView tvFirstTabDay = rootView.findViewById(id);
      if (tvFirstTabDay == null) {
        break missingId;
      }

      id = R.id.tvSecondTabDate;
      TextView tvSecondTabDate = rootView.findViewById(id);
      if (tvSecondTabDate == null) {
        break missingId;
      }

      id = R.id.tvSecondTabDay;
      TextView tvSecondTabDay = rootView.findViewById(id);
      if (tvSecondTabDay == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new LayoutCustomPickerBinding((RelativeLayout) rootView, contentView, firstTab,
          firstTabIndicator, ivCross, llContainerPicker, pickerSlotTime, rvSlots, secondTab,
          secondTabIndicator, tvConfirm, tvFirstTabDate, tvFirstTabDay, tvSecondTabDate,
          tvSecondTabDay, tvTitle);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
