/*
 * Holds a LinearLayout root and its three required children for the pending-order layout, with no
 * data-binding variables or rebind cycle. inflate always inflates detached and then attaches by
 * hand, and both paths end in bind. bind looks up each child by id and stops at the first one it
 * cannot find, throwing with that view's resource name.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgFragPendingOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelOrderButtonPendingOrder;

  @NonNull
  public final RecyclerView recyclerPendingOrder;

  @NonNull
  public final Button selectAlternateBtnPendingOrderFragment;

  private EgFragPendingOrderBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelOrderButtonPendingOrder,
      @NonNull RecyclerView recyclerPendingOrder,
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
  public static EgFragPendingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout attributes are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgFragPendingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps root pointing at the layout's own root.
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.eg_frag_pending_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgFragPendingOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the view that
    // was not found.
    missingId: {
      id = R.id.cancel_order_button_pending_order;
      Button cancelOrderButtonPendingOrder = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderButtonPendingOrder == null) {
        break missingId;
      }

      id = R.id.recycler_pending_order;
      RecyclerView recyclerPendingOrder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPendingOrder == null) {
        break missingId;
      }

      id = R.id.select_alternate_btn_pending_order_fragment;
      Button selectAlternateBtnPendingOrderFragment = ViewBindings.findChildViewById(rootView, id);
      if (selectAlternateBtnPendingOrderFragment == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new EgFragPendingOrderBinding((LinearLayout) rootView, cancelOrderButtonPendingOrder,
          recyclerPendingOrder, selectAlternateBtnPendingOrderFragment);
    }
    // Reached only after a break. getResourceName turns the missing id into its package:type/name
    // form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
