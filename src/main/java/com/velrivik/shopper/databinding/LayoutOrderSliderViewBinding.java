/*
 * Wraps the order slider layout, a ConstraintLayout root with a CustomIndicatorView and a
 * RecyclerView, resolved by id once in bind and then exposed as final fields.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;
import com.velrivik.shopper.view.custom.CustomIndicatorView;

public final class LayoutOrderSliderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under R.id.indicators in the layout must be a CustomIndicatorView or subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final CustomIndicatorView indicators;

  @NonNull
  public final RecyclerView rvOrders;

  private LayoutOrderSliderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomIndicatorView indicators, @NonNull RecyclerView rvOrders) {
    this.rootView = rootView;
    this.indicators = indicators;
    this.rvOrders = rvOrders;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderSliderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderSliderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives its root. It is then added only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_order_slider_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderSliderViewBinding bind(@NonNull View rootView) {
    // The indicator view is looked up before the RecyclerView, so if both are missing the error
    // names the indicators id.
    int id;
    missingId: {
      id = R.id.indicators;
      CustomIndicatorView indicators = rootView.findViewById(id);
      if (indicators == null) {
        break missingId;
      }

      id = R.id.rvOrders;
      RecyclerView rvOrders = rootView.findViewById(id);
      if (rvOrders == null) {
        break missingId;
      }

      return new LayoutOrderSliderViewBinding((ConstraintLayout) rootView, indicators, rvOrders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
