/*
 * Binds the pickup retailers map layout to typed fields for a frame container, an orders slider, a
 * search button and a store types view. inflate builds the tree from fragment_pickup_retailers_map
 * and passes it to bind. bind looks up the four views in turn and throws naming the first id it
 * cannot find.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;
import com.velrivik.shopper.ui.StoreTypesView;
import com.velrivik.shopper.view.custom.OrdersSliderView;

public final class FragmentPickupRetailersMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only looked up here; anything shown inside this container is added by the caller.
   */
  @NonNull
  public final FrameLayout mapFragmentView;

  @NonNull
  public final OrdersSliderView orderSliderView;

  @NonNull
  public final Button searchPickupLocationButton;

  @NonNull
  public final StoreTypesView storeTypesView;

  private FragmentPickupRetailersMapBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentPickupRetailersMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickupRetailersMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the layout root that bind expects, while
    // the parent still supplies layout parameters; attaching happens by hand next.
    View root = inflater.inflate(R.layout.fragment_pickup_retailers_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickupRetailersMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.map_fragment_view;
      FrameLayout mapFragmentView = rootView.findViewById(id);
      if (mapFragmentView == null) {
        break missingId;
      }

      id = R.id.order_slider_view;
      // The assignment casts to the app's custom view classes. The layout must declare these
      // classes, or subclasses of them, under these ids, or a ClassCastException is thrown before
      // the null check runs.
      OrdersSliderView orderSliderView = rootView.findViewById(id);
      if (orderSliderView == null) {
        break missingId;
      }

      id = R.id.search_pickup_location_button;
      Button searchPickupLocationButton = rootView.findViewById(id);
      if (searchPickupLocationButton == null) {
        break missingId;
      }

      id = R.id.store_types_view;
      StoreTypesView storeTypesView = rootView.findViewById(id);
      if (storeTypesView == null) {
        break missingId;
      }

      return new FragmentPickupRetailersMapBinding((ConstraintLayout) rootView, mapFragmentView,
          orderSliderView, searchPickupLocationButton, storeTypesView);
    }
    // id still holds the last id tried, so the message names the missing view, such as
    // store_types_view when only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
