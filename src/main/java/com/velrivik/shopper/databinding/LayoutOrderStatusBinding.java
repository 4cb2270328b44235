/*
 * Binds the order status layout, whose LinearLayout root holds a single TextView, and exposes both
 * as fields after one id lookup in bind.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class LayoutOrderStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderStatus;

  private LayoutOrderStatusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOrderStatus) {
    this.rootView = rootView;
    this.tvOrderStatus = tvOrderStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind gets the layout root. It is added to parent
    // only on request, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderStatusBinding bind(@NonNull View rootView) {
    // If tvOrderStatus is not under the root, the block is left and a NullPointerException naming
    // that id is thrown. A root that is not a LinearLayout fails the cast instead.
    int id;
    missingId: {
      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      return new LayoutOrderStatusBinding((LinearLayout) rootView, tvOrderStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
