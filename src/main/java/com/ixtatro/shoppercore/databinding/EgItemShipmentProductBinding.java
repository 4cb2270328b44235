/*
 * Binds the eg_item_shipment_product layout, which includes a DeliverySlotView from the checkout
 * package, to typed fields. inflate builds the tree and hands its root to bind. bind finds each
 * required view in field order and builds the binding only when all are present; otherwise it
 * throws, naming the first missing id.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.checkout.DeliverySlotView;

public final class EgItemShipmentProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under this id must be a DeliverySlotView or a subclass. Any other class makes the
   * assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final DeliverySlotView deliverySlotView;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final ImageView ivDropDownIcon;

  @NonNull
  public final ImageView ivShipmentIcon;

  @NonNull
  public final LinearLayout llItemCountLayout;

  @NonNull
  public final LinearLayout llParentView;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvEstimateTime;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvShipmentTitle;

  /**
   * Typed as plain View, so any element with id view satisfies the lookup and no cast can fail for
   * it.
   */
  @NonNull
  public final View view;

  private EgItemShipmentProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull DeliverySlotView deliverySlotView, @NonNull ConstraintLayout headerView,
      @NonNull ImageView ivDropDownIcon, @NonNull ImageView ivShipmentIcon,
      @NonNull LinearLayout llItemCountLayout, @NonNull LinearLayout llParentView,
      @NonNull RecyclerView rvProducts, @NonNull TextView tvEstimateTime,
      @NonNull TextView tvItemCount, @NonNull TextView tvShipmentTitle, @NonNull View view) {
    this.rootView = rootView;
    this.deliverySlotView = deliverySlotView;
    this.headerView = headerView;
    this.ivDropDownIcon = ivDropDownIcon;
    this.ivShipmentIcon = ivShipmentIcon;
    this.llItemCountLayout = llItemCountLayout;
    this.llParentView = llParentView;
    this.rvProducts = rvProducts;
    this.tvEstimateTime = tvEstimateTime;
    this.tvItemCount = tvItemCount;
    this.tvShipmentTitle = tvShipmentTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgItemShipmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgItemShipmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params only, so the call returns the inflated root that bind
    // needs.
    View root = inflater.inflate(R.layout.eg_item_shipment_product, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgItemShipmentProductBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first null, so the thrown message names only that view, even when
    // several are missing.
    missingId: {
      // The custom view is looked up first. A layout without it fails before any other child is
      // searched for.
      id = R.id.deliverySlotView;
      DeliverySlotView deliverySlotView = ViewBindings.findChildViewById(rootView, id);
      if (deliverySlotView == null) {
        break missingId;
      }

      id = R.id.headerView;
      ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.ivDropDownIcon;
      ImageView ivDropDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDownIcon == null) {
        break missingId;
      }

      id = R.id.ivShipmentIcon;
      ImageView ivShipmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShipmentIcon == null) {
        break missingId;
      }

      id = R.id.llItemCountLayout;
      LinearLayout llItemCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (llItemCountLayout == null) {
        break missingId;
      }

      id = R.id.llParentView;
      LinearLayout llParentView = ViewBindings.findChildViewById(rootView, id);
      if (llParentView == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.tvEstimateTime;
      TextView tvEstimateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateTime == null) {
        break missingId;
      }

      id = R.id.tvItemCount;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tvShipmentTitle;
      TextView tvShipmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShipmentTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all eleven children were found. rootView is cast to ConstraintLayout
      // here, so a different root type fails at this point.
      return new EgItemShipmentProductBinding((ConstraintLayout) rootView, deliverySlotView,
          headerView, ivDropDownIcon, ivShipmentIcon, llItemCountLayout, llParentView, rvProducts,
          tvEstimateTime, tvItemCount, tvShipmentTitle, view);
    }
    // getResourceName maps the failed id to a package:id/name string. For example, a tree lacking
    // rvProducts gives a message ending in id/rvProducts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
