/*
 * Binds the eg_row_delivery_slot row, which holds a slot title radio button in a radio group, a
 * fee text, a fee info button and two constraint layouts. The inflate overloads build the view
 * tree and optionally attach it, then pass its root to bind. bind looks up the six views in a
 * fixed order and stores them in final fields, or throws a NullPointerException that names the
 * first id it cannot find.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgRowDeliverySlotBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot; bind requires the view it gets to be a LinearLayout
   * because of the cast in the final constructor call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clFeeLayout;

  @NonNull
  public final ImageView ivFeeInfoBtn;

  @NonNull
  public final ConstraintLayout layoutSlot;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvFee;

  /**
   * Typed RadioButton despite its name, so callers can check it; since RadioButton extends
   * TextView, it can also show text.
   */
  @NonNull
  public final RadioButton tvSlotTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private EgRowDeliverySlotBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clFeeLayout, @NonNull ImageView ivFeeInfoBtn,
      @NonNull ConstraintLayout layoutSlot, @NonNull RadioGroup radioGroup, @NonNull TextView tvFee,
      @NonNull RadioButton tvSlotTitle) {
    this.rootView = rootView;
    this.clFeeLayout = clFeeLayout;
    this.ivFeeInfoBtn = ivFeeInfoBtn;
    this.layoutSlot = layoutSlot;
    this.radioGroup = radioGroup;
    this.tvFee = tvFee;
    this.tvSlotTitle = tvSlotTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgRowDeliverySlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgRowDeliverySlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root picks up layout params from parent when one is given, but it is added to parent
    // only by the explicit addView below.
    View root = inflater.inflate(R.layout.eg_row_delivery_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgRowDeliverySlotBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The views are searched in the order clFeeLayout, ivFeeInfoBtn, layoutSlot, radioGroup,
    // tvFee, tvSlotTitle; if layoutSlot and tvFee are both missing, only layoutSlot is reported,
    // because the block stops at the first null.
    missingId: {
      id = R.id.clFeeLayout;
      ConstraintLayout clFeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (clFeeLayout == null) {
        break missingId;
      }

      id = R.id.ivFeeInfoBtn;
      ImageView ivFeeInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivFeeInfoBtn == null) {
        break missingId;
      }

      id = R.id.layoutSlot;
      ConstraintLayout layoutSlot = ViewBindings.findChildViewById(rootView, id);
      if (layoutSlot == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      // Found by its own id under the root, just like tvSlotTitle; this method does not check
      // whether the button sits inside this group.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tvFee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvSlotTitle;
      RadioButton tvSlotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSlotTitle == null) {
        break missingId;
      }

      return new EgRowDeliverySlotBinding((LinearLayout) rootView, clFeeLayout, ivFeeInfoBtn,
          layoutSlot, radioGroup, tvFee, tvSlotTitle);
    }
    // id holds the last value assigned before the break, which is the id whose lookup came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
