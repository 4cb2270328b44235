/*
 * Holds references to the five child views of the frag_order_history layout plus its
 * ConstraintLayout root. inflate expands that layout, optionally attaches it to a parent, and
 * passes the root to bind. bind finds each child by ID and throws, naming the first one missing;
 * otherwise the private constructor stores them in final fields.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;
import com.velrivik.shopper.ui.custom.DeliverySwitchView;

public final class FragOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DeliverySwitchView deliverySwitcherView;

  @NonNull
  public final LinearLayout llWaring;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  private FragOrderHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull DeliverySwitchView deliverySwitcherView, @NonNull LinearLayout llWaring,
      @NonNull RecyclerView rvOrders, @NonNull TextView textView13, @NonNull TextView textView14) {
    this.rootView = rootView;
    this.deliverySwitcherView = deliverySwitcherView;
    this.llWaring = llWaring;
    this.rvOrders = rvOrders;
    this.textView13 = textView13;
    this.textView14 = textView14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params here. Attaching is done by addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.frag_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragOrderHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // The delivery_switcher_view ID fills the deliverySwitcherView field, and the lookup must
      // find a DeliverySwitchView or a subclass of it.
      id = R.id.delivery_switcher_view;
      DeliverySwitchView deliverySwitcherView = rootView.findViewById(id);
      if (deliverySwitcherView == null) {
        break missingId;
      }

      id = R.id.llWaring;
      LinearLayout llWaring = rootView.findViewById(id);
      if (llWaring == null) {
        break missingId;
      }

      id = R.id.rvOrders;
      RecyclerView rvOrders = rootView.findViewById(id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout for this cast to succeed.
      return new FragOrderHistoryBinding((ConstraintLayout) rootView, deliverySwitcherView,
          llWaring, rvOrders, textView13, textView14);
    }
    // id still holds the last attempted lookup, so the message names exactly the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
