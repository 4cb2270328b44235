/*
 * Binds the cars screen layout: a ConstraintLayout root with an add button, a button container, a
 * RecyclerView of cars, and an included layout wrapped in its own LayoutNoCarBinding. inflate
 * feeds a freshly inflated R.layout.layout_cars_fragment into bind. bind resolves these views in
 * order and throws, naming the first id that is absent.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class LayoutCarsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnAddCar;

  @NonNull
  public final LinearLayout buttonCard;

  /**
   * A nested binding object rather than a View, built from the included view by
   * LayoutNoCarBinding.bind.
   */
  @NonNull
  public final LayoutNoCarBinding layoutNoCar;

  @NonNull
  public final RecyclerView rvCars;

  private LayoutCarsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnAddCar, @NonNull LinearLayout buttonCard,
      @NonNull LayoutNoCarBinding layoutNoCar, @NonNull RecyclerView rvCars) {
    this.rootView = rootView;
    this.btnAddCar = btnAddCar;
    this.buttonCard = buttonCard;
    this.layoutNoCar = layoutNoCar;
    this.rvCars = rvCars;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cars_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarsFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The field btnAddCar is filled from the id btnAddCard, and buttonCard below is filled from
      // buttonPanel, so the field names and ids differ.
      id = R.id.btnAddCard;
      ConstraintLayout btnAddCar = rootView.findViewById(id);
      if (btnAddCar == null) {
        break missingId;
      }

      id = R.id.buttonPanel;
      LinearLayout buttonCard = rootView.findViewById(id);
      if (buttonCard == null) {
        break missingId;
      }

      id = R.id.layoutNoCar;
      // Looked up as a plain View because it is handed on to LayoutNoCarBinding.bind. Anything
      // that call throws passes straight out of this method, bypassing the message below.
      View layoutNoCar = rootView.findViewById(id);
      if (layoutNoCar == null) {
        break missingId;
      }
      LayoutNoCarBinding binding_layoutNoCar = LayoutNoCarBinding.bind(layoutNoCar);

      id = R.id.rvCars;
      RecyclerView rvCars = rootView.findViewById(id);
      if (rvCars == null) {
        break missingId;
      }

      return new LayoutCarsFragmentBinding((ConstraintLayout) rootView, btnAddCar, buttonCard,
          binding_layoutNoCar, rvCars);
    }
    // id holds whichever of the four ids was being checked when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
