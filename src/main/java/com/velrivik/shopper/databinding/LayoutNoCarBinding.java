/*
 * Binds an empty state showing an image, an add-car text and a no-car message inside a
 * ConstraintLayout root. inflate always goes through bind, which finds each child by id. bind
 * builds the binding if all three exist and otherwise throws NullPointerException naming the first
 * missing id.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class LayoutNoCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddCar;

  @NonNull
  public final ImageView ivNoCar;

  @NonNull
  public final TextView tvNoCarAdded;

  /**
   * Parameters come in ivNoCar, tvAddCar order, unlike the field declarations. The two TextView
   * arguments share a type, so swapping them would still compile but bind the wrong views.
   */
  private LayoutNoCarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNoCar,
      @NonNull TextView tvAddCar, @NonNull TextView tvNoCarAdded) {
    this.rootView = rootView;
    this.tvAddCar = tvAddCar;
    this.ivNoCar = ivNoCar;
    this.tvNoCarAdded = tvNoCarAdded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_car, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoCarBinding bind(@NonNull View rootView) {
    // Looks up every required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.ivNoCar;
      ImageView ivNoCar = rootView.findViewById(id);
      if (ivNoCar == null) {
        break missingId;
      }

      // The field tvAddCar is filled from the view with id tvCategoryName, not an id matching the
      // field name; a layout without that id fails at this step.
      id = R.id.tvCategoryName;
      TextView tvAddCar = rootView.findViewById(id);
      if (tvAddCar == null) {
        break missingId;
      }

      id = R.id.tvNoCarAdded;
      TextView tvNoCarAdded = rootView.findViewById(id);
      if (tvNoCarAdded == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or ClassCastException is thrown.
      return new LayoutNoCarBinding((ConstraintLayout) rootView, ivNoCar, tvAddCar, tvNoCarAdded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
