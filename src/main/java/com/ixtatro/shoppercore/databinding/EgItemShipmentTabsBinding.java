/*
 * Wraps one inflated shipment-tab item so callers reach its card, icon and title views as typed
 * fields instead of repeated lookups. Both inflate overloads load the layout and hand the root to
 * bind, which finds all three children once and stores them with the root. A layout lacking any of
 * them fails inside bind, not later when the field is first used.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgItemShipmentTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvShipmentView;

  @NonNull
  public final ImageView ivShipmentIcon;

  @NonNull
  public final TextView tvShipmentTitle;

  private EgItemShipmentTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvShipmentView, @NonNull ImageView ivShipmentIcon,
      @NonNull TextView tvShipmentTitle) {
    this.rootView = rootView;
    this.cvShipmentView = cvShipmentView;
    this.ivShipmentIcon = ivShipmentIcon;
    this.tvShipmentTitle = tvShipmentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgItemShipmentTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgItemShipmentTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters from it, but attaching is left to
    // the next step; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.eg_item_shipment_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgItemShipmentTabsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path, with id still
    // holding the resource that was not found.
    missingId: {
      id = R.id.cvShipmentView;
      CardView cvShipmentView = ViewBindings.findChildViewById(rootView, id);
      if (cvShipmentView == null) {
        break missingId;
      }

      id = R.id.ivShipmentIcon;
      ImageView ivShipmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShipmentIcon == null) {
        break missingId;
      }

      id = R.id.tvShipmentTitle;
      TextView tvShipmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShipmentTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new EgItemShipmentTabsBinding((ConstraintLayout) rootView, cvShipmentView,
          ivShipmentIcon, tvShipmentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
