/*
 * Wraps a row layout whose ConstraintLayout root holds one OrderCardView. inflate builds
 * R.layout.row_order_card and passes it to bind, which requires the card view to be present and
 * typed as OrderCardView. Callers work with the card through the orderCardView field; the wrapper
 * adds no behavior of its own beyond lookup and attaching.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;
import com.velrivik.shopper.ui.custom.OrderCardView;

public final class RowOrderCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OrderCardView orderCardView;

  private RowOrderCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull OrderCardView orderCardView) {
    this.rootView = rootView;
    this.orderCardView = orderCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOrderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOrderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params at this point; attaching waits for the
    // check below.
    View root = inflater.inflate(R.layout.row_order_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOrderCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.orderCardView;
      // Because the lookup is generic, a view with this ID of any other class causes
      // ClassCastException here instead of the missing-ID error.
      OrderCardView orderCardView = rootView.findViewById(id);
      if (orderCardView == null) {
        break missingId;
      }

      // Reached only when the card view was found; the root must be a ConstraintLayout.
      return new RowOrderCardBinding((ConstraintLayout) rootView, orderCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
