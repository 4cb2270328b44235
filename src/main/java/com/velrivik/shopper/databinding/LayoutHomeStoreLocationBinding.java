/*
 * View binding for the home store location layout: a LinearLayout root with a retailer image and a
 * location text. inflate creates the tree detached and optionally adds it to the parent, then bind
 * looks up both views by id, throwing when one is missing.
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

public final class LayoutHomeStoreLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRetailer;

  @NonNull
  public final TextView tvLocation;

  private LayoutHomeStoreLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRetailer, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.ivRetailer = ivRetailer;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeStoreLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeStoreLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached so the binding holds it, not the parent; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_home_store_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeStoreLocationBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.ivRetailer;
      ImageView ivRetailer = (ImageView) rootView.findViewById(id);
      if (ivRetailer == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = (TextView) rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; another root type throws ClassCastException.
      return new LayoutHomeStoreLocationBinding((LinearLayout) rootView, ivRetailer, tvLocation);
    }
    // Resolves the numeric id to its resource name so the exception names the view, ivRetailer or
    // tvLocation, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
