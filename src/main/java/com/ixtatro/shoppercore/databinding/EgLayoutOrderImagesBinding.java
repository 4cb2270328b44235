/*
 * Finds the two views of the order images layout, a RecyclerView and its title TextView, by id and
 * holds them with the root ConstraintLayout. inflate builds the view and delegates to bind, which
 * throws if either view is absent.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutOrderImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvProductsImages;

  @NonNull
  public final TextView tvOrderImagesTitle;

  private EgLayoutOrderImagesBinding(@NonNull ConstraintLayout rootView,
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
  public static EgLayoutOrderImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutOrderImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToParent false, so parent only supplies layout parameters.
    // Attaching happens below through addView, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.eg_layout_order_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutOrderImagesBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.rvProductsImages;
      RecyclerView rvProductsImages = ViewBindings.findChildViewById(rootView, id);
      if (rvProductsImages == null) {
        break missingId;
      }

      id = R.id.tvOrderImagesTitle;
      TextView tvOrderImagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderImagesTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new EgLayoutOrderImagesBinding((ConstraintLayout) rootView, rvProductsImages,
          tvOrderImagesTitle);
    }
    // For example, if tvOrderImagesTitle is missing, id still holds R.id.tvOrderImagesTitle, and
    // its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
