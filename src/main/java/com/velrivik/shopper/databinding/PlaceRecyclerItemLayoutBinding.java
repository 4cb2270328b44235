/*
 * Binds the place list item layout. It has no bound children, so the binding only carries its root
 * LinearLayout for the inflate and bind paths to return.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class PlaceRecyclerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PlaceRecyclerItemLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent only for layout params. Attachment, when requested, is done by
    // addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.place_recycler_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceRecyclerItemLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new PlaceRecyclerItemLayoutBinding((LinearLayout) rootView);
  }
}
