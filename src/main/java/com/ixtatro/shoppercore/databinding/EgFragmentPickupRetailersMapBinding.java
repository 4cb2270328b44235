/*
 * Holds the four views of the eg_fragment_pickup_retailers_map layout, each found once by id.
 * inflate builds the layout and passes its root to bind. bind looks up mapFragmentView,
 * orderSliderView, searchPickupLocationButton and storeTypesView in that order. It then either
 * constructs the object from all four or throws NullPointerException naming the first id that is
 * absent. Instances do not change after construction, and getRoot returns the top-level
 * ConstraintLayout.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.StoreTypesView;
import com.ixtatro.shoppercore.ui.custom.OrdersSliderView;

public final class EgFragmentPickupRetailersMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only a FrameLayout container here; bind checks that it exists and puts nothing into it.
   */
  @NonNull
  public final FrameLayout mapFragmentView;

  @NonNull
  public final OrdersSliderView orderSliderView;

  @NonNull
  public final Button searchPickupLocationButton;

  @NonNull
  public final StoreTypesView storeTypesView;

  private EgFragmentPickupRetailersMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mapFragmentView, @NonNull OrdersSliderView orderSliderView,
      @NonNull Button searchPickupLocationButton, @NonNull StoreTypesView storeTypesView) {
    this.rootView = rootView;
    this.mapFragmentView = mapFragmentView;
    this.orderSliderView = orderSliderView;
    this.searchPickupLocationButton = searchPickupLocationButton;
    this.storeTypesView = storeTypesView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgFragmentPickupRetailersMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgFragmentPickupRetailersMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params, and attaching is done below, so bind receives the
    // layout root rather than parent.
    View root = inflater.inflate(R.layout.eg_fragment_pickup_retailers_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgFragmentPickupRetailersMapBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // Each failed lookup jumps past the return with id naming that view. For example, a layout
    // lacking storeTypesView passes the first three checks and then throws with the resource name
    // of R.id.storeTypesView.
    missingId: {
      id = R.id.mapFragmentView;
      FrameLayout mapFragmentView = ViewBindings.findChildViewById(rootView, id);
      if (mapFragmentView == null) {
        break missingId;
      }

      id = R.id.orderSliderView;
      OrdersSliderView orderSliderView = ViewBindings.findChildViewById(rootView, id);
      if (orderSliderView == null) {
        break missingId;
      }

      id = R.id.searchPickupLocationButton;
      Button searchPickupLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (searchPickupLocationButton == null) {
        break missingId;
      }

      id = R.id.storeTypesView;
      StoreTypesView storeTypesView = ViewBindings.findChildViewById(rootView, id);
      if (storeTypesView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new EgFragmentPickupRetailersMapBinding((ConstraintLayout) rootView, mapFragmentView,
          orderSliderView, searchPickupLocationButton, storeTypesView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
