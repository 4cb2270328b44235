/*
 * Holds typed references to the views of the row_retailers layout: eight public view fields, one
 * of which is the root itself. inflate builds the tree with layout params taken from the parent,
 * attaches it if asked, then passes it to bind. bind resolves each child in a fixed order, and the
 * constructor stores the results as final fields, so a binding keeps pointing at the same views
 * for its whole life.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class RowRetailersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView availItem;

  @NonNull
  public final ImageView imgBg;

  /**
   * Same object as rootView, because bind assigns the root to this field instead of looking it up
   * by ID.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView ratingImg;

  @NonNull
  public final TextView storeAddress;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final View view1;

  private RowRetailersBinding(@NonNull RelativeLayout rootView, @NonNull TextView availItem,
      @NonNull ImageView imgBg, @NonNull RelativeLayout parentLayout,
      @NonNull ProgressBar progressBar, @NonNull ImageView ratingImg,
      @NonNull TextView storeAddress, @NonNull TextView storeName, @NonNull View view1) {
    this.rootView = rootView;
    this.availItem = availItem;
    this.imgBg = imgBg;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
    this.ratingImg = ratingImg;
    this.storeAddress = storeAddress;
    this.storeName = storeName;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRetailersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRetailersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is done separately below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.row_retailers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRetailersBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the ID of the first one missing.
    int id;
    // Each step sets id before searching, so when a check breaks out, id already holds the view
    // that was not found. For example, if availItem and imgBg exist but progressBar does not, the
    // message names progressBar and rating_img, storeAddress, storeName and view1 are never
    // searched.
    missingId: {
      id = R.id.availItem;
      TextView availItem = rootView.findViewById(id);
      if (availItem == null) {
        break missingId;
      }

      id = R.id.imgBg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      // No lookup or null check here, because the root is used directly; this cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rating_img;
      ImageView ratingImg = rootView.findViewById(id);
      if (ratingImg == null) {
        break missingId;
      }

      id = R.id.storeAddress;
      TextView storeAddress = rootView.findViewById(id);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      return new RowRetailersBinding((RelativeLayout) rootView, availItem, imgBg, parentLayout,
          progressBar, ratingImg, storeAddress, storeName, view1);
    }
    // This point is reached only through a break, and the numeric ID is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
