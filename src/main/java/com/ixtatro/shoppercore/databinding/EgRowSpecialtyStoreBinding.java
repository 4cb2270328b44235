/*
 * Binds the specialty-store row, a ConstraintLayout with an ImageView icon, an
 * AspectRatioImageView and three TextViews. Creation always runs through bind, which resolves the
 * five children in declaration order. It either returns a fully populated binding or throws naming
 * the first id that failed. Fields are final and public, so callers read and style the views
 * directly but cannot swap them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.utils.AspectRatioImageView;

public final class EgRowSpecialtyStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStoreIcon;

  /**
   * Typed as the project's AspectRatioImageView, so the child with this id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AspectRatioImageView ivStoreImage;

  @NonNull
  public final TextView tvRunStoreVideo;

  @NonNull
  public final TextView tvStoreDeliveryTime;

  @NonNull
  public final TextView tvStoreName;

  private EgRowSpecialtyStoreBinding(@NonNull ConstraintLayout rootView,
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
  public static EgRowSpecialtyStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is built without parent layout params
    // and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgRowSpecialtyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eg_row_specialty_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgRowSpecialtyStoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Example: with ivStoreImage and tvStoreName both absent, the icon lookup succeeds and the
    // image lookup breaks out with id set to ivStoreImage. tvStoreName is never checked.
    missingId: {
      id = R.id.ivStoreIcon;
      ImageView ivStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreIcon == null) {
        break missingId;
      }

      id = R.id.ivStoreImage;
      AspectRatioImageView ivStoreImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreImage == null) {
        break missingId;
      }

      id = R.id.tvRunStoreVideo;
      TextView tvRunStoreVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvRunStoreVideo == null) {
        break missingId;
      }

      id = R.id.tvStoreDeliveryTime;
      TextView tvStoreDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new EgRowSpecialtyStoreBinding((ConstraintLayout) rootView, ivStoreIcon, ivStoreImage,
          tvRunStoreVideo, tvStoreDeliveryTime, tvStoreName);
    }
    // A failed lookup is reported as a NullPointerException instead of a null return, so callers
    // never receive a partly bound row.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
