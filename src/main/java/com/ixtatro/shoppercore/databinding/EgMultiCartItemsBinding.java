/*
 * Binds one store entry of the multi-cart list. Its ConstraintLayout root holds a banner slider, a
 * selection icon, the store image, name and delivery-time texts and a product RecyclerView.
 * Construction goes through bind, which checks the required children one by one and throws
 * NullPointerException with the resource name of the first absent id. The root appears twice: as
 * rootView behind getRoot and as the public clParent, which are the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.custom.BannerSliderView;

public final class EgMultiCartItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerSliderView banners;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivCartSelection;

  @NonNull
  public final ImageView ivStoreImage;

  @NonNull
  public final RecyclerView rvProductItems;

  @NonNull
  public final TextView tvStoreDeliveryTime;

  @NonNull
  public final TextView tvStoreName;

  private EgMultiCartItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerSliderView banners, @NonNull ConstraintLayout clParent,
      @NonNull ImageView ivCartSelection, @NonNull ImageView ivStoreImage,
      @NonNull RecyclerView rvProductItems, @NonNull TextView tvStoreDeliveryTime,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.banners = banners;
    this.clParent = clParent;
    this.ivCartSelection = ivCartSelection;
    this.ivStoreImage = ivStoreImage;
    this.rvProductItems = rvProductItems;
    this.tvStoreDeliveryTime = tvStoreDeliveryTime;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgMultiCartItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller is responsible for adding the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgMultiCartItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point parent is used only for layout params; attaching happens in the next step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.eg_multi_cart_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgMultiCartItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.banners;
      BannerSliderView banners = ViewBindings.findChildViewById(rootView, id);
      if (banners == null) {
        break missingId;
      }

      // The root is taken as clParent without a lookup, so it can never be reported missing; the
      // cast needs a ConstraintLayout root, otherwise it throws ClassCastException.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // Checks run in this order, so if both ivCartSelection and tvStoreName are absent, the
      // exception names ivCartSelection.
      id = R.id.ivCartSelection;
      ImageView ivCartSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivCartSelection == null) {
        break missingId;
      }

      id = R.id.ivStoreImage;
      ImageView ivStoreImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreImage == null) {
        break missingId;
      }

      id = R.id.rvProductItems;
      RecyclerView rvProductItems = ViewBindings.findChildViewById(rootView, id);
      if (rvProductItems == null) {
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

      return new EgMultiCartItemsBinding((ConstraintLayout) rootView, banners, clParent,
          ivCartSelection, ivStoreImage, rvProductItems, tvStoreDeliveryTime, tvStoreName);
    }
    // id holds the last value assigned before the break; the clParent step assigns none, so a
    // missing banners view reports R.id.banners.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
