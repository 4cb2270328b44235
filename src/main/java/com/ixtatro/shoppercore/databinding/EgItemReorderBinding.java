/*
 * Binds eg_item_reorder, a frame layout with eight required children (text views, a container, a
 * rounded image and a plain view), to typed fields for one reorder row. bind looks the children up
 * in a fixed order and stops at the first absent one. Only when all eight are found does it build
 * the binding, whose fields then never change. Both inflate overloads create the view and route
 * through bind.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class EgItemReorderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemCountTextView;

  @NonNull
  public final LinearLayout itemNotAvailable;

  @NonNull
  public final RoundedImageView ivProductImage;

  @NonNull
  public final TextView phoneNumberTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView txtItemNotAvailable;

  @NonNull
  public final TextView txtPrice;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBelowListHeader;

  private EgItemReorderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemCountTextView, @NonNull LinearLayout itemNotAvailable,
      @NonNull RoundedImageView ivProductImage, @NonNull TextView phoneNumberTextView,
      @NonNull TextView titleTextView, @NonNull TextView txtItemNotAvailable,
      @NonNull TextView txtPrice, @NonNull View viewBelowListHeader) {
    this.rootView = rootView;
    this.itemCountTextView = itemCountTextView;
    this.itemNotAvailable = itemNotAvailable;
    this.ivProductImage = ivProductImage;
    this.phoneNumberTextView = phoneNumberTextView;
    this.titleTextView = titleTextView;
    this.txtItemNotAvailable = txtItemNotAvailable;
    this.txtPrice = txtPrice;
    this.viewBelowListHeader = viewBelowListHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgItemReorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgItemReorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so a non-null parent only sets layout parameters and bind gets the row's
    // own root.
    View root = inflater.inflate(R.layout.eg_item_reorder, parent, false);
    if (attachToParent) {
      // Passing true with a null parent fails here, so attaching needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgItemReorderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The eight lookups follow constructor-argument order. If a row layout lacked both
      // itemCountTextView and txtPrice, the exception would name itemCountTextView, the earlier
      // one.
      id = R.id.itemCountTextView;
      TextView itemCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemCountTextView == null) {
        break missingId;
      }

      id = R.id.itemNotAvailable;
      LinearLayout itemNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (itemNotAvailable == null) {
        break missingId;
      }

      id = R.id.ivProductImage;
      // Assigned as a RoundedImageView, so a view of another type under this ID throws a
      // ClassCastException instead of the missing-view message.
      RoundedImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.phoneNumberTextView;
      TextView phoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.txtItemNotAvailable;
      TextView txtItemNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (txtItemNotAvailable == null) {
        break missingId;
      }

      // The layout ID is snake_case while the field is txtPrice. Renaming the ID in the layout
      // means changing this reference too.
      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.viewBelowListHeader;
      // Typed as View, so any view class under this ID passes the lookup.
      View viewBelowListHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewBelowListHeader == null) {
        break missingId;
      }

      // The root must be a FrameLayout for the cast to succeed.
      return new EgItemReorderBinding((FrameLayout) rootView, itemCountTextView, itemNotAvailable,
          ivProductImage, phoneNumberTextView, titleTextView, txtItemNotAvailable, txtPrice,
          viewBelowListHeader);
    }
    // id still holds the ID of the lookup that broke out, so the message names that single view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
