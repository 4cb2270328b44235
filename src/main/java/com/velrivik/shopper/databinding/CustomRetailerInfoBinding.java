/*
 * Binds custom_retailer_info to a holder of twelve child views plus the root. bind resolves the
 * children by id in a fixed order and, between the lookups, fills retailerInfoLayout from the root
 * itself, so that field needs no id and can't trigger the missing-view error. Both inflate
 * overloads create the tree from R.layout.custom_retailer_info and end in bind, so every holder
 * that is returned has all thirteen public fields set.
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

public final class CustomRetailerInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deliveryFeeTv;

  @NonNull
  public final TextView deliveryHoursTv;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final TextView minOrderAmountTv;

  @NonNull
  public final TextView paymentMethodTv;

  @NonNull
  public final ConstraintLayout retailerInfoLayout;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView27;

  /**
   * The constructor is private, so only bind creates holders, and each one comes from a tree that
   * passed every lookup.
   */
  private CustomRetailerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deliveryFeeTv, @NonNull TextView deliveryHoursTv,
      @NonNull ImageView imageView11, @NonNull ImageView imageView12,
      @NonNull ImageView imageView13, @NonNull ImageView imageView14,
      @NonNull TextView minOrderAmountTv, @NonNull TextView paymentMethodTv,
      @NonNull ConstraintLayout retailerInfoLayout, @NonNull TextView textView21,
      @NonNull TextView textView23, @NonNull TextView textView24, @NonNull TextView textView27) {
    this.rootView = rootView;
    this.deliveryFeeTv = deliveryFeeTv;
    this.deliveryHoursTv = deliveryHoursTv;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.minOrderAmountTv = minOrderAmountTv;
    this.paymentMethodTv = paymentMethodTv;
    this.retailerInfoLayout = retailerInfoLayout;
    this.textView21 = textView21;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView27 = textView27;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRetailerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRetailerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the panel's root, not parent; that root is what
    // bind casts and what the addView below attaches.
    View root = inflater.inflate(R.layout.custom_retailer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRetailerInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Twelve lookups run here, each setting id before calling findViewById, so a null result
    // leaves the missing view's id behind for the message after the block.
    missingId: {
      // Resource ids here use snake_case names such as delivery_fee_tv while the fields are
      // camelCase, and an error message reports the resource form.
      id = R.id.delivery_fee_tv;
      TextView deliveryFeeTv = rootView.findViewById(id);
      if (deliveryFeeTv == null) {
        break missingId;
      }

      id = R.id.delivery_hours_tv;
      TextView deliveryHoursTv = rootView.findViewById(id);
      if (deliveryHoursTv == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = rootView.findViewById(id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = rootView.findViewById(id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = rootView.findViewById(id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.min_order_amount_tv;
      TextView minOrderAmountTv = rootView.findViewById(id);
      if (minOrderAmountTv == null) {
        break missingId;
      }

      id = R.id.payment_method_tv;
      TextView paymentMethodTv = rootView.findViewById(id);
      if (paymentMethodTv == null) {
        break missingId;
      }

      // retailerInfoLayout is the root cast, not a child lookup; it comes after eight successful
      // lookups, so a root that is not a ConstraintLayout fails here with ClassCastException
      // rather than with the missing-view error.
      ConstraintLayout retailerInfoLayout = (ConstraintLayout) rootView;

      id = R.id.textView21;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      // This is the last lookup: a tree missing only textView27 passes the eleven checks before it
      // and still throws, reporting textView27.
      id = R.id.textView27;
      TextView textView27 = rootView.findViewById(id);
      if (textView27 == null) {
        break missingId;
      }

      return new CustomRetailerInfoBinding((ConstraintLayout) rootView, deliveryFeeTv,
          deliveryHoursTv, imageView11, imageView12, imageView13, imageView14, minOrderAmountTv,
          paymentMethodTv, retailerInfoLayout, textView21, textView23, textView24, textView27);
    }
    // This is reached only through a break, so id always holds the first id whose view was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
