/*
 * Holds direct references to the views of the row_deeplink_store_selection layout so callers avoid
 * repeated lookups. Either inflate overload builds the layout and passes its root to bind. bind
 * finds the image view, then wraps the included basket-item view in its own ItemMyBasketBinding.
 * If a view is absent, it throws a NullPointerException that names the first id it could not find.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class RowDeeplinkStoreSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStoreImage;

  @NonNull
  public final ItemMyBasketBinding layoutBasketItem;

  private RowDeeplinkStoreSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStoreImage, @NonNull ItemMyBasketBinding layoutBasketItem) {
    this.rootView = rootView;
    this.ivStoreImage = ivStoreImage;
    this.layoutBasketItem = layoutBasketItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDeeplinkStoreSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDeeplinkStoreSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater take layout params from the parent and
    // still return the row root, which bind needs. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.row_deeplink_store_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDeeplinkStoreSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image field is filled from R.id.ivUserCover and the included layout from
      // R.id.layoutCurrentLocation, so renaming either id in the layout breaks these lookups.
      id = R.id.ivUserCover;
      ImageView ivStoreImage = rootView.findViewById(id);
      if (ivStoreImage == null) {
        break missingId;
      }

      id = R.id.layoutCurrentLocation;
      View layoutCurrentLocation = rootView.findViewById(id);
      if (layoutCurrentLocation == null) {
        break missingId;
      }
      ItemMyBasketBinding binding_layoutCurrentLocation = ItemMyBasketBinding.bind(layoutCurrentLocation);

      return new RowDeeplinkStoreSelectionBinding((LinearLayout) rootView, ivStoreImage,
          binding_layoutCurrentLocation);
    }
    // id still holds the lookup that failed, so the message names that view's resource in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
