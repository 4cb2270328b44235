/*
 * Binds the delivery slot layout: a delivery title, a time row with its title, value, icon and
 * dropdown arrow, and a message block with an info icon and text. inflate creates the layout
 * without attaching it, adds it to the parent only when asked, and then calls bind. bind looks up
 * nine children by id in a fixed order and throws on the first one that is absent. The root is
 * kept only as rootView and returned by getRoot.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutCartDeliverySlotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cnCMessage;

  @NonNull
  public final ImageView ivInfoCnC;

  /**
   * This is a text view, not an image view; bind requires the view with this id to be an
   * EmojiAppCompatTextView.
   */
  @NonNull
  public final EmojiAppCompatTextView ivTime;

  @NonNull
  public final ImageView ivTimeDropdown;

  @NonNull
  public final ConstraintLayout layoutDeliveryTime;

  @NonNull
  public final TextView tvCnCMsg;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvDeliveryTimeTitle;

  @NonNull
  public final TextView tvDeliveryTitle;

  private EgLayoutCartDeliverySlotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cnCMessage, @NonNull ImageView ivInfoCnC,
      @NonNull EmojiAppCompatTextView ivTime, @NonNull ImageView ivTimeDropdown,
      @NonNull ConstraintLayout layoutDeliveryTime, @NonNull TextView tvCnCMsg,
      @NonNull TextView tvDeliveryTime, @NonNull TextView tvDeliveryTimeTitle,
      @NonNull TextView tvDeliveryTitle) {
    this.rootView = rootView;
    this.cnCMessage = cnCMessage;
    this.ivInfoCnC = ivInfoCnC;
    this.ivTime = ivTime;
    this.ivTimeDropdown = ivTimeDropdown;
    this.layoutDeliveryTime = layoutDeliveryTime;
    this.tvCnCMsg = tvCnCMsg;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDeliveryTimeTitle = tvDeliveryTimeTitle;
    this.tvDeliveryTitle = tvDeliveryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutCartDeliverySlotBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached hierarchy with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutCartDeliverySlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the new root is what bind receives; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.eg_layout_cart_delivery_slot, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent makes addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutCartDeliverySlotBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, and id is set before each one so that a break leaves the failing
    // id. For example, with ivTimeDropdown missing, the first three lookups succeed, id holds
    // R.id.ivTimeDropdown and the five later lookups are skipped.
    missingId: {
      id = R.id.cnCMessage;
      ConstraintLayout cnCMessage = ViewBindings.findChildViewById(rootView, id);
      if (cnCMessage == null) {
        break missingId;
      }

      id = R.id.ivInfoCnC;
      ImageView ivInfoCnC = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoCnC == null) {
        break missingId;
      }

      id = R.id.ivTime;
      // The lookup's type comes from the assignment, so a view of another class under this id
      // causes ClassCastException.
      EmojiAppCompatTextView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.ivTimeDropdown;
      ImageView ivTimeDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeDropdown == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryTime;
      ConstraintLayout layoutDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tvCnCMsg;
      TextView tvCnCMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCnCMsg == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTime;
      TextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTimeTitle;
      TextView tvDeliveryTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTitle;
      TextView tvDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine lookups pass, so any other root
      // type throws ClassCastException here.
      return new EgLayoutCartDeliverySlotBinding((ConstraintLayout) rootView, cnCMessage, ivInfoCnC,
          ivTime, ivTimeDropdown, layoutDeliveryTime, tvCnCMsg, tvDeliveryTime, tvDeliveryTimeTitle,
          tvDeliveryTitle);
    }
    // Converts the numeric id of the first missing view into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, so the message always names a specific missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
