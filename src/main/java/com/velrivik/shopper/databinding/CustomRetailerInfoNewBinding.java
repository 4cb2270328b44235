/*
 * Binds the retailer info layout to typed fields. inflate builds the view tree, bind looks up each
 * required child by id, and the private constructor stores what bind found. An instance is only
 * created once every lookup has succeeded, so a finished binding never holds a null view. The
 * first absent id stops the lookups and is named in a NullPointerException. The root must be a
 * ConstraintLayout, because it is cast and stored both as the root and as retailerInfoLayout.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

/**
 * Instances come only from bind, either directly or through inflate, because the constructor is
 * private.
 */
public final class CustomRetailerInfoNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as retailerInfoLayout.
   */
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
  public final LinearLayout llDeliveryHours;

  @NonNull
  public final LinearLayout llMinOrderAmount;

  @NonNull
  public final LinearLayout llPaymentMethod;

  @NonNull
  public final LinearLayout llServiceFee;

  @NonNull
  public final TextView minOrderAmountTv;

  @NonNull
  public final TextView paymentMethodTv;

  /**
   * This is not a separate child lookup: bind assigns the cast root view here, so this field and
   * getRoot() return the same layout.
   */
  @NonNull
  public final ConstraintLayout retailerInfoLayout;

  @NonNull
  public final TextView tvDeliveryHoursHeader;

  @NonNull
  public final TextView tvMinOrderHeader;

  @NonNull
  public final TextView tvPaymentMethodHeader;

  @NonNull
  public final TextView tvServiceFeeHeader;

  /**
   * Performs no checks; the non-null guarantee rests on bind having already tested every view
   * before calling this.
   */
  private CustomRetailerInfoNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deliveryFeeTv, @NonNull TextView deliveryHoursTv,
      @NonNull ImageView imageView11, @NonNull ImageView imageView12, @NonNull ImageView imageView13,
      @NonNull ImageView imageView14, @NonNull LinearLayout llDeliveryHours,
      @NonNull LinearLayout llMinOrderAmount, @NonNull LinearLayout llPaymentMethod,
      @NonNull LinearLayout llServiceFee, @NonNull TextView minOrderAmountTv,
      @NonNull TextView paymentMethodTv, @NonNull ConstraintLayout retailerInfoLayout,
      @NonNull TextView tvDeliveryHoursHeader, @NonNull TextView tvMinOrderHeader,
      @NonNull TextView tvPaymentMethodHeader, @NonNull TextView tvServiceFeeHeader) {
    this.rootView = rootView;
    this.deliveryFeeTv = deliveryFeeTv;
    this.deliveryHoursTv = deliveryHoursTv;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.llDeliveryHours = llDeliveryHours;
    this.llMinOrderAmount = llMinOrderAmount;
    this.llPaymentMethod = llPaymentMethod;
    this.llServiceFee = llServiceFee;
    this.minOrderAmountTv = minOrderAmountTv;
    this.paymentMethodTv = paymentMethodTv;
    this.retailerInfoLayout = retailerInfoLayout;
    this.tvDeliveryHoursHeader = tvDeliveryHoursHeader;
    this.tvMinOrderHeader = tvMinOrderHeader;
    this.tvPaymentMethodHeader = tvPaymentMethodHeader;
    this.tvServiceFeeHeader = tvServiceFeeHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere, so
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static CustomRetailerInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static CustomRetailerInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params for that
    // parent, yet still return the inflated root instead of the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.custom_retailer_info_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, provided it is a ConstraintLayout holding all sixteen
   * ids below. A view that has one of these ids but a different class causes a ClassCastException
   * at the assignment.
   */
  @NonNull
  public static CustomRetailerInfoNewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Each break jumps past the return to the error code below the block; reaching the return
    // means all sixteen lookups found a view.
    missingId: {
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

      id = R.id.llDeliveryHours;
      LinearLayout llDeliveryHours = rootView.findViewById(id);
      if (llDeliveryHours == null) {
        break missingId;
      }

      id = R.id.llMinOrderAmount;
      LinearLayout llMinOrderAmount = rootView.findViewById(id);
      if (llMinOrderAmount == null) {
        break missingId;
      }

      id = R.id.llPaymentMethod;
      LinearLayout llPaymentMethod = rootView.findViewById(id);
      if (llPaymentMethod == null) {
        break missingId;
      }

      id = R.id.llServiceFee;
      LinearLayout llServiceFee = rootView.findViewById(id);
      if (llServiceFee == null) {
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

      // The cast runs between lookups, so a root that is not a ConstraintLayout fails here with a
      // ClassCastException after twelve lookups have passed, not with the missing-view message.
      ConstraintLayout retailerInfoLayout = (ConstraintLayout) rootView;

      id = R.id.tvDeliveryHoursHeader;
      TextView tvDeliveryHoursHeader = rootView.findViewById(id);
      if (tvDeliveryHoursHeader == null) {
        break missingId;
      }

      id = R.id.tvMinOrderHeader;
      TextView tvMinOrderHeader = rootView.findViewById(id);
      if (tvMinOrderHeader == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodHeader;
      TextView tvPaymentMethodHeader = rootView.findViewById(id);
      if (tvPaymentMethodHeader == null) {
        break missingId;
      }

      id = R.id.tvServiceFeeHeader;
      TextView tvServiceFeeHeader = rootView.findViewById(id);
      if (tvServiceFeeHeader == null) {
        break missingId;
      }

      return new CustomRetailerInfoNewBinding((ConstraintLayout) rootView, deliveryFeeTv,
          deliveryHoursTv, imageView11, imageView12, imageView13, imageView14, llDeliveryHours,
          llMinOrderAmount, llPaymentMethod, llServiceFee, minOrderAmountTv, paymentMethodTv,
          retailerInfoLayout, tvDeliveryHoursHeader, tvMinOrderHeader, tvPaymentMethodHeader,
          tvServiceFeeHeader);
    }
    // Example: if delivery_hours_tv is absent, the first lookup succeeds and the second breaks
    // with id still equal to R.id.delivery_hours_tv. getResourceName then yields a name of the
    // form package:id/delivery_hours_tv for the message. Only the first missing id is reported,
    // even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
