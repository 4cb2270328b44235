/*
 * View binding for the home store retailer layout: a ConstraintLayout root holding a rounded
 * retailer image, a retailer information LinearLayout and two text views for name and delivery
 * status. The inflate overloads end in bind after an optional manual addView, and bind resolves
 * the four views in field order, throwing on the first id that is absent.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutHomeStoreRetailerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares the id R.id.ivRetailer with the location binding's image, but here the view is cast to
   * RoundedImageView.
   */
  @NonNull
  public final RoundedImageView ivRetailer;

  @NonNull
  public final LinearLayout llRetailerInformation;

  @NonNull
  public final TextView tvRetailerDeliveryStatus;

  @NonNull
  public final TextView tvRetailerName;

  private LayoutHomeStoreRetailerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivRetailer, @NonNull LinearLayout llRetailerInformation,
      @NonNull TextView tvRetailerDeliveryStatus, @NonNull TextView tvRetailerName) {
    this.rootView = rootView;
    this.ivRetailer = ivRetailer;
    this.llRetailerInformation = llRetailerInformation;
    this.tvRetailerDeliveryStatus = tvRetailerDeliveryStatus;
    this.tvRetailerName = tvRetailerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeStoreRetailerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeStoreRetailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the layout's own view; parent, if given, only
    // supplies layout parameters until addView.
    View root = inflater.inflate(R.layout.layout_home_store_retailer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeStoreRetailerBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.ivRetailer;
      RoundedImageView ivRetailer = (RoundedImageView) rootView.findViewById(id);
      if (ivRetailer == null) {
        break missingId;
      }

      id = R.id.llRetailerInformation;
      LinearLayout llRetailerInformation = (LinearLayout) rootView.findViewById(id);
      if (llRetailerInformation == null) {
        break missingId;
      }

      id = R.id.tvRetailerDeliveryStatus;
      TextView tvRetailerDeliveryStatus = (TextView) rootView.findViewById(id);
      if (tvRetailerDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.tvRetailerName;
      TextView tvRetailerName = (TextView) rootView.findViewById(id);
      if (tvRetailerName == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout, so a view with the same ids under a different root
      // type throws ClassCastException.
      return new LayoutHomeStoreRetailerBinding((ConstraintLayout) rootView, ivRetailer,
          llRetailerInformation, tvRetailerDeliveryStatus, tvRetailerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended; no binding is returned for a
    // partial match.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
