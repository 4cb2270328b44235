/*
 * Wraps the row_specialty_store layout and gives typed access to a store icon, a store image, and
 * three text views. inflate creates the tree and calls bind, which finds each child by ID in a
 * fixed order and throws a NullPointerException naming the first one missing. Callers holding an
 * already inflated row can call bind directly. Fields are final, so each binding stays tied to one
 * view tree.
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
import com.ixtatro.shoppercore.utils.AspectRatioImageView;

public final class RowSpecialtyStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStoreIcon;

  /**
   * Typed as AspectRatioImageView, so the view with this ID in the layout must be that class or a
   * subclass.
   */
  @NonNull
  public final AspectRatioImageView ivStoreImage;

  @NonNull
  public final TextView tvRunStoreVideo;

  @NonNull
  public final TextView tvStoreDeliveryTime;

  @NonNull
  public final TextView tvStoreName;

  private RowSpecialtyStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStoreIcon, @NonNull AspectRatioImageView ivStoreImage,
      @NonNull TextView tvRunStoreVideo, @NonNull TextView tvStoreDeliveryTime,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivStoreIcon = ivStoreIcon;
    this.ivStoreImage = ivStoreImage;
    this.tvRunStoreVideo = tvRunStoreVideo;
    this.tvStoreDeliveryTime = tvStoreDeliveryTime;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpecialtyStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpecialtyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the optional attach below requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_specialty_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpecialtyStoreBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the ID of the first one missing.
    int id;
    // Order is ivStoreIcon, ivStoreImage, tvRunStoreVideo, tvStoreDeliveryTime, tvStoreName. If
    // ivStoreImage and tvStoreName are both absent, only ivStoreImage is reported, because the
    // block is left at the first failure.
    missingId: {
      id = R.id.ivStoreIcon;
      ImageView ivStoreIcon = rootView.findViewById(id);
      if (ivStoreIcon == null) {
        break missingId;
      }

      id = R.id.ivStoreImage;
      AspectRatioImageView ivStoreImage = rootView.findViewById(id);
      if (ivStoreImage == null) {
        break missingId;
      }

      id = R.id.tvRunStoreVideo;
      TextView tvRunStoreVideo = rootView.findViewById(id);
      if (tvRunStoreVideo == null) {
        break missingId;
      }

      id = R.id.tvStoreDeliveryTime;
      TextView tvStoreDeliveryTime = rootView.findViewById(id);
      if (tvStoreDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new RowSpecialtyStoreBinding((ConstraintLayout) rootView, ivStoreIcon, ivStoreImage,
          tvRunStoreVideo, tvStoreDeliveryTime, tvStoreName);
    }
    // id holds the ID of the first view that was not found, because each lookup assigned it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
