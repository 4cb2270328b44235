/*
 * Holds typed references to a store row's ConstraintLayout root, one image view and three text
 * views, so callers reach them without repeated lookups. Callers either call inflate, which
 * inflates R.layout.row_hypermarket_store and hands the result to bind, or call bind directly on a
 * view already inflated from that layout. bind resolves every child before building the object, so
 * a binding exists only when all four child views were found; otherwise it throws. The fields are
 * final and set once in the private constructor.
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

public final class RowHypermarketStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStoreIcon;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvStoreDeliveryTime;

  @NonNull
  public final TextView tvStoreName;

  private RowHypermarketStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStoreIcon, @NonNull TextView tvNew,
      @NonNull TextView tvStoreDeliveryTime, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivStoreIcon = ivStoreIcon;
    this.tvNew = tvNew;
    this.tvStoreDeliveryTime = tvStoreDeliveryTime;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHypermarketStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHypermarketStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the parent supply layout params for the root
    // without attaching it. Attaching is then done explicitly below, so bind always receives the
    // row's own root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.row_hypermarket_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHypermarketStoreBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id always holds
    // the last ID tried, so the exception names the first missing view in lookup order.
    missingId: {
      id = R.id.ivStoreIcon;
      ImageView ivStoreIcon = rootView.findViewById(id);
      if (ivStoreIcon == null) {
        break missingId;
      }

      id = R.id.tvNew;
      TextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tvStoreDeliveryTime;
      TextView tvStoreDeliveryTime = rootView.findViewById(id);
      if (tvStoreDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException rather than with the missing-ID error.
      return new RowHypermarketStoreBinding((ConstraintLayout) rootView, ivStoreIcon, tvNew,
          tvStoreDeliveryTime, tvStoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
