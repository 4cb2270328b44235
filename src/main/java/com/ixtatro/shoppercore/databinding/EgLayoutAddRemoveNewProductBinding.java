/*
 * Holds typed references to the views of the eg_layout_add_remove_new_product layout: a
 * ConstraintLayout root with seven required child views. Both inflate overloads inflate the layout
 * and pass its root to bind. bind looks up each child by id in a fixed order and builds the
 * binding only if all are found; otherwise it throws with the name of the first missing id.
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

public final class EgLayoutAddRemoveNewProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cnCMessage;

  @NonNull
  public final ImageView ivInfoCnC;

  @NonNull
  public final EmojiAppCompatTextView ivTime;

  @NonNull
  public final ImageView ivTimeDropdown;

  @NonNull
  public final ConstraintLayout layoutDeliveryTime;

  @NonNull
  public final TextView tvCnCMsg;

  @NonNull
  public final TextView tvDeliveryTitle;

  /**
   * Private so instances come only from bind, which guarantees every field is non-null.
   */
  private EgLayoutAddRemoveNewProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cnCMessage, @NonNull ImageView ivInfoCnC,
      @NonNull EmojiAppCompatTextView ivTime, @NonNull ImageView ivTimeDropdown,
      @NonNull ConstraintLayout layoutDeliveryTime, @NonNull TextView tvCnCMsg,
      @NonNull TextView tvDeliveryTitle) {
    this.rootView = rootView;
    this.cnCMessage = cnCMessage;
    this.ivInfoCnC = ivInfoCnC;
    this.ivTime = ivTime;
    this.ivTimeDropdown = ivTimeDropdown;
    this.layoutDeliveryTime = layoutDeliveryTime;
    this.tvCnCMsg = tvCnCMsg;
    this.tvDeliveryTitle = tvDeliveryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutAddRemoveNewProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutAddRemoveNewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches separately, so bind receives the layout
    // root itself and not the parent.
    View root = inflater.inflate(R.layout.eg_layout_add_remove_new_product, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutAddRemoveNewProductBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before checking, so breaking out of this block leaves the id
    // of the first view not found.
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

      id = R.id.tvDeliveryTitle;
      TextView tvDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new EgLayoutAddRemoveNewProductBinding((ConstraintLayout) rootView, cnCMessage,
          ivInfoCnC, ivTime, ivTimeDropdown, layoutDeliveryTime, tvCnCMsg, tvDeliveryTitle);
    }
    // For example, if ivTime is absent, the checks for cnCMessage and ivInfoCnC pass, id holds
    // R.id.ivTime, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
