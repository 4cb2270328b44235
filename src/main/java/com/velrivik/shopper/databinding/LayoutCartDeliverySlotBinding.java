/*
 * Binds the cart delivery slot layout: a ConstraintLayout root with two nested ConstraintLayouts,
 * three icons and five TextViews. inflate creates R.layout.layout_cart_delivery_slot and passes it
 * to bind, which resolves the ten children by id one after another. A binding is built only when
 * every lookup succeeds. The first failure ends the search and is reported by resource name.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class LayoutCartDeliverySlotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a ConstraintLayout; a view of another type under R.id.cnCMessage makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout cnCMessage;

  @NonNull
  public final ImageView ivInfoCnC;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivTimeDropdown;

  @NonNull
  public final ConstraintLayout layoutDeliveryTime;

  @NonNull
  public final TextView tvCnCMsg;

  @NonNull
  public final TextView tvDeliveryDetails;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvDeliveryTimeTitle;

  @NonNull
  public final TextView tvDeliveryTitle;

  /**
   * Parameters follow the same order as the fields and as the lookups in bind.
   */
  private LayoutCartDeliverySlotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cnCMessage, @NonNull ImageView ivInfoCnC,
      @NonNull ImageView ivTime, @NonNull ImageView ivTimeDropdown,
      @NonNull ConstraintLayout layoutDeliveryTime, @NonNull TextView tvCnCMsg,
      @NonNull TextView tvDeliveryDetails, @NonNull TextView tvDeliveryTime,
      @NonNull TextView tvDeliveryTimeTitle, @NonNull TextView tvDeliveryTitle) {
    this.rootView = rootView;
    this.cnCMessage = cnCMessage;
    this.ivInfoCnC = ivInfoCnC;
    this.ivTime = ivTime;
    this.ivTimeDropdown = ivTimeDropdown;
    this.layoutDeliveryTime = layoutDeliveryTime;
    this.tvCnCMsg = tvCnCMsg;
    this.tvDeliveryDetails = tvDeliveryDetails;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDeliveryTimeTitle = tvDeliveryTimeTitle;
    this.tvDeliveryTitle = tvDeliveryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate with a null parent and no attach, so layout_ attributes on the root have
   * no parent to build layout params from.
   */
  @NonNull
  public static LayoutCartDeliverySlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartDeliverySlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so this returns the slot's own root for bind. Attaching, when
    // requested, happens on the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_cart_delivery_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartDeliverySlotBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run top to bottom. If only ivInfoCnC is absent, the break leaves id as
      // R.id.ivInfoCnC and no later view is searched.
      id = R.id.cnCMessage;
      ConstraintLayout cnCMessage = rootView.findViewById(id);
      if (cnCMessage == null) {
        break missingId;
      }

      id = R.id.ivInfoCnC;
      ImageView ivInfoCnC = rootView.findViewById(id);
      if (ivInfoCnC == null) {
        break missingId;
      }

      id = R.id.ivTime;
      ImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.ivTimeDropdown;
      ImageView ivTimeDropdown = rootView.findViewById(id);
      if (ivTimeDropdown == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryTime;
      ConstraintLayout layoutDeliveryTime = rootView.findViewById(id);
      if (layoutDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tvCnCMsg;
      TextView tvCnCMsg = rootView.findViewById(id);
      if (tvCnCMsg == null) {
        break missingId;
      }

      id = R.id.tvDeliveryDetails;
      TextView tvDeliveryDetails = rootView.findViewById(id);
      if (tvDeliveryDetails == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTime;
      TextView tvDeliveryTime = rootView.findViewById(id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTimeTitle;
      TextView tvDeliveryTimeTitle = rootView.findViewById(id);
      if (tvDeliveryTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTitle;
      TextView tvDeliveryTitle = rootView.findViewById(id);
      if (tvDeliveryTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; otherwise ClassCastException is thrown
      // in place of a binding.
      return new LayoutCartDeliverySlotBinding((ConstraintLayout) rootView, cnCMessage, ivInfoCnC,
          ivTime, ivTimeDropdown, layoutDeliveryTime, tvCnCMsg, tvDeliveryDetails, tvDeliveryTime,
          tvDeliveryTimeTitle, tvDeliveryTitle);
    }
    // getResourceName gives the full package:id/name form, and throws Resources.NotFoundException
    // if id is not found in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
