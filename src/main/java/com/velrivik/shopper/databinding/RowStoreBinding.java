/*
 * Wraps the row_store layout, whose root is a LinearLayout, and exposes three image views and five
 * text views as final typed fields. inflate builds the tree and hands it to bind. bind walks the
 * eight IDs in a fixed order, stops at the first that is not found, and reports it by resource
 * name. Because every field is resolved once here, adapters can reuse a binding without searching
 * the tree again.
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
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class RowStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStoreIcon;

  @NonNull
  public final ImageView ivStoreMinBasket;

  @NonNull
  public final ImageView ivStoreTime;

  @NonNull
  public final TextView tvMinOrder;

  @NonNull
  public final TextView tvMinOrderTitle;

  @NonNull
  public final TextView tvRough;

  @NonNull
  public final TextView tvStoreDay;

  @NonNull
  public final TextView tvStoreTime;

  private RowStoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStoreIcon,
      @NonNull ImageView ivStoreMinBasket, @NonNull ImageView ivStoreTime,
      @NonNull TextView tvMinOrder, @NonNull TextView tvMinOrderTitle, @NonNull TextView tvRough,
      @NonNull TextView tvStoreDay, @NonNull TextView tvStoreTime) {
    this.rootView = rootView;
    this.ivStoreIcon = ivStoreIcon;
    this.ivStoreMinBasket = ivStoreMinBasket;
    this.ivStoreTime = ivStoreTime;
    this.tvMinOrder = tvMinOrder;
    this.tvMinOrderTitle = tvMinOrderTitle;
    this.tvRough = tvRough;
    this.tvStoreDay = tvStoreDay;
    this.tvStoreTime = tvStoreTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the optional attach below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStoreBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the ID of the first one missing.
    int id;
    // Order is the three image views, then tvMinOrder, tvMinOrderTitle, tvRough, tvStoreDay and
    // tvStoreTime, with id set before each lookup. For example, if all but tvRough exist, the
    // first five lookups succeed, the sixth breaks out, and the message names tvRough.
    missingId: {
      id = R.id.ivStoreIcon;
      ImageView ivStoreIcon = rootView.findViewById(id);
      if (ivStoreIcon == null) {
        break missingId;
      }

      id = R.id.ivStoreMinBasket;
      ImageView ivStoreMinBasket = rootView.findViewById(id);
      if (ivStoreMinBasket == null) {
        break missingId;
      }

      id = R.id.ivStoreTime;
      ImageView ivStoreTime = rootView.findViewById(id);
      if (ivStoreTime == null) {
        break missingId;
      }

      id = R.id.tvMinOrder;
      TextView tvMinOrder = rootView.findViewById(id);
      if (tvMinOrder == null) {
        break missingId;
      }

      id = R.id.tvMinOrderTitle;
      TextView tvMinOrderTitle = rootView.findViewById(id);
      if (tvMinOrderTitle == null) {
        break missingId;
      }

      id = R.id.tvRough;
      TextView tvRough = rootView.findViewById(id);
      if (tvRough == null) {
        break missingId;
      }

      id = R.id.tvStoreDay;
      TextView tvStoreDay = rootView.findViewById(id);
      if (tvStoreDay == null) {
        break missingId;
      }

      id = R.id.tvStoreTime;
      TextView tvStoreTime = rootView.findViewById(id);
      if (tvStoreTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new RowStoreBinding((LinearLayout) rootView, ivStoreIcon, ivStoreMinBasket,
          ivStoreTime, tvMinOrder, tvMinOrderTitle, tvRough, tvStoreDay, tvStoreTime);
    }
    // Only a break reaches this point, and id holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
