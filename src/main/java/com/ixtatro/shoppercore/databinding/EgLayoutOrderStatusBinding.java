/*
 * Binds the eg_layout_order_status layout, a LinearLayout root with one required TextView. inflate
 * creates the tree and hands its root to bind, which either returns a binding holding that
 * TextView or throws naming its id.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutOrderStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderStatus;

  private EgLayoutOrderStatusBinding(@NonNull LinearLayout rootView,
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
  public static EgLayoutOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eg_layout_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutOrderStatusBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block: the one id is already known, so a missing
    // view is reported straight away.
    int id = R.id.tvOrderStatus;
    TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
    if (tvOrderStatus == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must be a LinearLayout, or this cast throws ClassCastException after the lookup has
    // succeeded.
    return new EgLayoutOrderStatusBinding((LinearLayout) rootView, tvOrderStatus);
  }
}
