/*
 * Wraps the reorder list item layout, rooted at a FrameLayout, in a holder that exposes eight
 * child views. They are text views for count, title, phone number, price and an unavailability
 * notice, a container for that notice, a rounded product image, and a plain view below the list
 * header. inflate builds the tree and calls bind, which resolves each child by id in declaration
 * order and throws on the first one it cannot find. A returned holder therefore has no null
 * fields.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemReorderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemCountTextView;

  @NonNull
  public final LinearLayout itemNotAvailable;

  /**
   * Typed as RoundedImageView from the rounded image library, so the layout element with this id
   * must be that class or a subclass, or the cast in bind throws.
   */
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
   * Kept as a plain View because bind reads it without a cast, so a widget of any type carrying
   * this id satisfies the lookup.
   */
  @NonNull
  public final View viewBelowListHeader;

  private ItemReorderBinding(@NonNull FrameLayout rootView, @NonNull TextView itemCountTextView,
      @NonNull LinearLayout itemNotAvailable, @NonNull RoundedImageView ivProductImage,
      @NonNull TextView phoneNumberTextView, @NonNull TextView titleTextView,
      @NonNull TextView txtItemNotAvailable, @NonNull TextView txtPrice,
      @NonNull View viewBelowListHeader) {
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
  public static ItemReorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout parameters from it. attachToRoot stays false
    // and attaching happens by hand next, so a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_reorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReorderBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.itemCountTextView;
      TextView itemCountTextView = (TextView) rootView.findViewById(id);
      if (itemCountTextView == null) {
        break missingId;
      }

      id = R.id.itemNotAvailable;
      LinearLayout itemNotAvailable = (LinearLayout) rootView.findViewById(id);
      if (itemNotAvailable == null) {
        break missingId;
      }

      id = R.id.ivProductImage;
      RoundedImageView ivProductImage = (RoundedImageView) rootView.findViewById(id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.phoneNumberTextView;
      TextView phoneNumberTextView = (TextView) rootView.findViewById(id);
      if (phoneNumberTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.txtItemNotAvailable;
      TextView txtItemNotAvailable = (TextView) rootView.findViewById(id);
      if (txtItemNotAvailable == null) {
        break missingId;
      }

      // Example: if a layout has every id except txt_price and viewBelowListHeader, bind breaks
      // here with id = R.id.txt_price, so only txt_price is named in the error.
      id = R.id.txt_price;
      TextView txtPrice = (TextView) rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.viewBelowListHeader;
      View viewBelowListHeader = rootView.findViewById(id);
      if (viewBelowListHeader == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root is cast to FrameLayout without a
      // check.
      return new ItemReorderBinding((FrameLayout) rootView, itemCountTextView, itemNotAvailable,
          ivProductImage, phoneNumberTextView, titleTextView, txtItemNotAvailable, txtPrice,
          viewBelowListHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
