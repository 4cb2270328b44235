/*
 * Binds the row_home_store layout, whose root is a CardView, and holds references to twelve
 * children. One child is the included retailer-info layout, wrapped in a nested
 * CustomRetailerInfoBinding. inflate builds the row and hands its root to bind. bind resolves each
 * id in field order, wraps the included view as soon as it is found, and throws a
 * NullPointerException naming the first id that is absent.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class RowHomeStoreBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * findViewById also checks the view it is called on. If the root CardView itself carries
   * R.id.card_retailer, cardRetailer and getRoot() are the same object.
   */
  @NonNull
  public final CardView cardRetailer;

  @NonNull
  public final ImageView icCloseRetailer;

  @NonNull
  public final ImageView icInfoRetailer;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout llViewInfo;

  @NonNull
  public final ConstraintLayout parentLayout;

  /**
   * This field holds a binding object rather than a View, so the included layout's children are
   * reached through it.
   */
  @NonNull
  public final CustomRetailerInfoBinding retailerInfoRv;

  @NonNull
  public final ImageView retailerIv;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView storeStatus;

  @NonNull
  public final TextView tvStoreTime;

  @NonNull
  public final ConstraintLayout workingHoursLayout;

  /**
   * The constructor is private, so the only way to get an instance is bind, which supplies every
   * argument after a successful lookup.
   */
  private RowHomeStoreBinding(@NonNull CardView rootView, @NonNull CardView cardRetailer,
      @NonNull ImageView icCloseRetailer, @NonNull ImageView icInfoRetailer,
      @NonNull ImageView imageView6, @NonNull LinearLayout llViewInfo,
      @NonNull ConstraintLayout parentLayout, @NonNull CustomRetailerInfoBinding retailerInfoRv,
      @NonNull ImageView retailerIv, @NonNull TextView storeName, @NonNull TextView storeStatus,
      @NonNull TextView tvStoreTime, @NonNull ConstraintLayout workingHoursLayout) {
    this.rootView = rootView;
    this.cardRetailer = cardRetailer;
    this.icCloseRetailer = icCloseRetailer;
    this.icInfoRetailer = icInfoRetailer;
    this.imageView6 = imageView6;
    this.llViewInfo = llViewInfo;
    this.parentLayout = parentLayout;
    this.retailerInfoRv = retailerInfoRv;
    this.retailerIv = retailerIv;
    this.storeName = storeName;
    this.storeStatus = storeStatus;
    this.tvStoreTime = tvStoreTime;
    this.workingHoursLayout = workingHoursLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomeStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent for its layout params but not attached, so root is the
    // card rather than the parent. Attachment, if requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.row_home_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, and the first null ends the block, so with several ids missing
      // only the earliest one in this sequence is reported.
      id = R.id.card_retailer;
      CardView cardRetailer = rootView.findViewById(id);
      if (cardRetailer == null) {
        break missingId;
      }

      id = R.id.ic_close_retailer;
      ImageView icCloseRetailer = rootView.findViewById(id);
      if (icCloseRetailer == null) {
        break missingId;
      }

      id = R.id.ic_info_retailer;
      ImageView icInfoRetailer = rootView.findViewById(id);
      if (icInfoRetailer == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.llViewInfo;
      LinearLayout llViewInfo = rootView.findViewById(id);
      if (llViewInfo == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      ConstraintLayout parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      // The included view is found by its include id, and only then is it wrapped into its own
      // binding.
      id = R.id.retailer_info_rv;
      View retailerInfoRv = rootView.findViewById(id);
      if (retailerInfoRv == null) {
        break missingId;
      }
      // Wrapping happens midway through the lookups. If any later id is missing, the method still
      // throws, and this nested binding is discarded along with the rest.
      CustomRetailerInfoBinding binding_retailerInfoRv = CustomRetailerInfoBinding.bind(retailerInfoRv);

      id = R.id.retailer_iv;
      ImageView retailerIv = rootView.findViewById(id);
      if (retailerIv == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.store_status;
      TextView storeStatus = rootView.findViewById(id);
      if (storeStatus == null) {
        break missingId;
      }

      id = R.id.tvStoreTime;
      TextView tvStoreTime = rootView.findViewById(id);
      if (tvStoreTime == null) {
        break missingId;
      }

      id = R.id.working_hours_layout;
      ConstraintLayout workingHoursLayout = rootView.findViewById(id);
      if (workingHoursLayout == null) {
        break missingId;
      }

      // The root is cast to CardView, so a layout whose top element is another type throws
      // ClassCastException here.
      return new RowHomeStoreBinding((CardView) rootView, cardRetailer, icCloseRetailer,
          icInfoRetailer, imageView6, llViewInfo, parentLayout, binding_retailerInfoRv, retailerIv,
          storeName, storeStatus, tvStoreTime, workingHoursLayout);
    }
    // For example, if every view up to llViewInfo exists but parent_layout does not, id is
    // R.id.parent_layout and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
