/*
 * Holds typed references to the retailer item layout: a rounded image, a store name, two status
 * text views, and a nested CustomRetailerInfoNewBinding for an included layout. bind checks the
 * required ids in a fixed order and throws, naming the first id it cannot find. Otherwise it wraps
 * the included view in its own binding before building this one. inflate creates the tree and
 * always ends in bind.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutRetailerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llParentLayout is the root cast to LinearLayout, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llParentLayout;

  /**
   * This field is a child binding rather than a view. It gives typed access to the included
   * layout's own children.
   */
  @NonNull
  public final CustomRetailerInfoNewBinding retailerInfoRv;

  @NonNull
  public final RoundedImageView retailerIv;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView storeStatus;

  @NonNull
  public final TextView storeStatusIcon;

  private LayoutRetailerItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParentLayout, @NonNull CustomRetailerInfoNewBinding retailerInfoRv,
      @NonNull RoundedImageView retailerIv, @NonNull TextView storeName,
      @NonNull TextView storeStatus, @NonNull TextView storeStatusIcon) {
    this.rootView = rootView;
    this.llParentLayout = llParentLayout;
    this.retailerInfoRv = retailerInfoRv;
    this.retailerIv = retailerIv;
    this.storeName = storeName;
    this.storeStatus = storeStatus;
    this.storeStatusIcon = storeStatusIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRetailerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRetailerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true and a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_retailer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRetailerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast has no missing-id check. A root that is not a LinearLayout throws
      // ClassCastException before any lookup.
      LinearLayout llParentLayout = (LinearLayout) rootView;

      id = R.id.retailer_info_rv;
      // The included root is fetched as a plain View because CustomRetailerInfoNewBinding.bind
      // checks its type and children.
      View retailerInfoRv = rootView.findViewById(id);
      if (retailerInfoRv == null) {
        break missingId;
      }
      // If the included layout lacks one of its own views, the exception comes from this nested
      // bind call, not from this method's missing-id block.
      CustomRetailerInfoNewBinding binding_retailerInfoRv = CustomRetailerInfoNewBinding.bind(retailerInfoRv);

      id = R.id.retailer_iv;
      RoundedImageView retailerIv = rootView.findViewById(id);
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

      id = R.id.store_status_icon;
      TextView storeStatusIcon = rootView.findViewById(id);
      if (storeStatusIcon == null) {
        break missingId;
      }

      return new LayoutRetailerItemBinding((LinearLayout) rootView, llParentLayout,
          binding_retailerInfoRv, retailerIv, storeName, storeStatus, storeStatusIcon);
    }
    // id names the first lookup that returned null, and later ids are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
