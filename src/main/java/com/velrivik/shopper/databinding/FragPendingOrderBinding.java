/*
 * Wraps a view tree whose root is a LinearLayout and exposes two Buttons and a RecyclerView from
 * it as non-null fields. Both inflate overloads build the tree from frag_pending_order and pass
 * its root to bind. bind finds each child by ID, then either constructs the holder or throws with
 * the name of the first child it could not find.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class FragPendingOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelOrderButtonPendingOrder;

  @NonNull
  public final RecyclerView recyclerPendingOrder;

  @NonNull
  public final Button selectAlternateBtnPendingOrderFragment;

  private FragPendingOrderBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelOrderButtonPendingOrder, @NonNull RecyclerView recyclerPendingOrder,
      @NonNull Button selectAlternateBtnPendingOrderFragment) {
    this.rootView = rootView;
    this.cancelOrderButtonPendingOrder = cancelOrderButtonPendingOrder;
    this.recyclerPendingOrder = recyclerPendingOrder;
    this.selectAlternateBtnPendingOrderFragment = selectAlternateBtnPendingOrderFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPendingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPendingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so parent, when given, only
    // supplies layout parameters; attaching is done by addView below. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.frag_pending_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPendingOrderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.cancel_order_button_pending_order;
      Button cancelOrderButtonPendingOrder = rootView.findViewById(id);
      if (cancelOrderButtonPendingOrder == null) {
        break missingId;
      }

      id = R.id.recycler_pending_order;
      RecyclerView recyclerPendingOrder = rootView.findViewById(id);
      if (recyclerPendingOrder == null) {
        break missingId;
      }

      id = R.id.select_alternate_btn_pending_order_fragment;
      Button selectAlternateBtnPendingOrderFragment = rootView.findViewById(id);
      if (selectAlternateBtnPendingOrderFragment == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with a
      // ClassCastException, even after all three children were found.
      return new FragPendingOrderBinding((LinearLayout) rootView, cancelOrderButtonPendingOrder,
          recyclerPendingOrder, selectAlternateBtnPendingOrderFragment);
    }
    // id still holds the last ID tried, so if only the RecyclerView is absent, the message names
    // recycler_pending_order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
