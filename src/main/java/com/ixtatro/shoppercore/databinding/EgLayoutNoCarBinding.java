/*
 * Binds the no-car layout, a ConstraintLayout root holding an image and two text views. inflate
 * builds the tree, adds it to a parent only when asked, and passes the root to bind. bind looks up
 * the three children in order and stops at the first one that is absent. It then throws a
 * NullPointerException naming that id instead of returning a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutNoCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoCar;

  @NonNull
  public final TextView tvAddCar;

  @NonNull
  public final TextView tvNoCarAdded;

  /**
   * Only assigns fields; every non-null check has already been done in bind.
   */
  private EgLayoutNoCarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNoCar,
      @NonNull TextView tvAddCar, @NonNull TextView tvNoCarAdded) {
    this.rootView = rootView;
    this.ivNoCar = ivNoCar;
    this.tvAddCar = tvAddCar;
    this.tvNoCarAdded = tvNoCarAdded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutNoCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutNoCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not the parent.
    // Attaching, if requested, is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.eg_layout_no_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutNoCarBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block means one lookup returned null. id then names it, and the code after
    // the block turns that into the exception.
    missingId: {
      id = R.id.ivNoCar;
      ImageView ivNoCar = ViewBindings.findChildViewById(rootView, id);
      if (ivNoCar == null) {
        break missingId;
      }

      // If ivNoCar is absent, this line is never reached, so a layout missing several views
      // reports only the earliest one in this order.
      id = R.id.tvAddCar;
      TextView tvAddCar = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCar == null) {
        break missingId;
      }

      id = R.id.tvNoCarAdded;
      TextView tvNoCarAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCarAdded == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root class throws ClassCastException here
      // even though all three children were found.
      return new EgLayoutNoCarBinding((ConstraintLayout) rootView, ivNoCar, tvAddCar,
          tvNoCarAdded);
    }
    // Converts the numeric id into its package:id/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
