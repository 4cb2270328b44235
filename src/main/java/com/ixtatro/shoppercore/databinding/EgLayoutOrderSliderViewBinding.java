/*
 * Binds the eg_layout_order_slider_view layout, whose ConstraintLayout root holds a
 * CustomIndicatorView and a RecyclerView. inflate creates the tree and passes its root to bind,
 * which looks up both children by id, throws naming the first one not found, and otherwise returns
 * a binding with both as final fields.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.custom.CustomIndicatorView;

public final class EgLayoutOrderSliderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomIndicatorView indicators;

  @NonNull
  public final RecyclerView rvOrders;

  private EgLayoutOrderSliderViewBinding(@NonNull ConstraintLayout rootView,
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
  public static EgLayoutOrderSliderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutOrderSliderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters here; attaching, when requested, happens in the next
    // step and needs a non-null parent.
    View root = inflater.inflate(R.layout.eg_layout_order_slider_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutOrderSliderViewBinding bind(@NonNull View rootView) {
    int id;
    // indicators is looked up before rvOrders, so if both are absent the error names indicators.
    missingId: {
      id = R.id.indicators;
      CustomIndicatorView indicators = ViewBindings.findChildViewById(rootView, id);
      if (indicators == null) {
        break missingId;
      }

      id = R.id.rvOrders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after both lookups, so a wrong root type shows up as
      // ClassCastException only when both children exist.
      return new EgLayoutOrderSliderViewBinding((ConstraintLayout) rootView, indicators, rvOrders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
