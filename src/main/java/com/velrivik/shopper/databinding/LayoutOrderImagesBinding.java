/*
 * Holds direct references to the order images layout, a ConstraintLayout root with a RecyclerView
 * and a title TextView. Each view is found once by id in bind, so callers need no further lookups.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class LayoutOrderImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvProductsImages;

  @NonNull
  public final TextView tvOrderImagesTitle;

  private LayoutOrderImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvProductsImages, @NonNull TextView tvOrderImagesTitle) {
    this.rootView = rootView;
    this.rvProductsImages = rvProductsImages;
    this.tvOrderImagesTitle = tvOrderImagesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated unattached and then added by hand when attachToParent is true, so
   * parent must be non-null in that case or addView throws NullPointerException. A non-null parent
   * with false still supplies layout parameters.
   */
  @NonNull
  public static LayoutOrderImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_order_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderImagesBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a view is absent the labeled block is left and the
    // error names the first missing id. The root must be a ConstraintLayout, or the cast fails
    // with ClassCastException.
    int id;
    missingId: {
      id = R.id.rvProductsImages;
      RecyclerView rvProductsImages = rootView.findViewById(id);
      if (rvProductsImages == null) {
        break missingId;
      }

      id = R.id.tvOrderImagesTitle;
      TextView tvOrderImagesTitle = rootView.findViewById(id);
      if (tvOrderImagesTitle == null) {
        break missingId;
      }

      return new LayoutOrderImagesBinding((ConstraintLayout) rootView, rvProductsImages,
          tvOrderImagesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
