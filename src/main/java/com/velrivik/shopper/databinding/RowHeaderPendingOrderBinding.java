/*
 * Binds the row_header_pending_order layout and holds direct references to eleven views. Most are
 * text views; the others are one image view and one LinearLayout container. inflate creates the
 * LinearLayout-rooted row and passes it to bind. bind looks up every view in field order and
 * builds the binding only when all are present. If one is missing, it throws a
 * NullPointerException naming the first absent id.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class RowHeaderPendingOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currencyTvHeaderPendingFragment;

  @NonNull
  public final TextView datePendingOrderFrag;

  /**
   * Typed as ImageView, so the view carrying R.id.imageView4 must be an ImageView or its lookup
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView itemTvHeaderPendingFragment;

  @NonNull
  public final TextView itemsUnavailableHeaderPendingFragment;

  @NonNull
  public final TextView orderIdPendingOrder;

  /**
   * This field is a LinearLayout container, not text. Its lookup casts to LinearLayout on
   * assignment.
   */
  @NonNull
  public final LinearLayout orderStatusLayout;

  @NonNull
  public final TextView qtyTvHeaderPendingFragment;

  @NonNull
  public final TextView retailerAddressPendingOrder;

  @NonNull
  public final TextView retailerNamePendingOrder;

  @NonNull
  public final TextView shopperAddressPendingOrder;

  /**
   * The constructor is private, so instances come only from bind, which passes it only views
   * already checked for null.
   */
  private RowHeaderPendingOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currencyTvHeaderPendingFragment, @NonNull TextView datePendingOrderFrag,
      @NonNull ImageView imageView4, @NonNull TextView itemTvHeaderPendingFragment,
      @NonNull TextView itemsUnavailableHeaderPendingFragment,
      @NonNull TextView orderIdPendingOrder, @NonNull LinearLayout orderStatusLayout,
      @NonNull TextView qtyTvHeaderPendingFragment,
      @NonNull TextView retailerAddressPendingOrder, @NonNull TextView retailerNamePendingOrder,
      @NonNull TextView shopperAddressPendingOrder) {
    this.rootView = rootView;
    this.currencyTvHeaderPendingFragment = currencyTvHeaderPendingFragment;
    this.datePendingOrderFrag = datePendingOrderFrag;
    this.imageView4 = imageView4;
    this.itemTvHeaderPendingFragment = itemTvHeaderPendingFragment;
    this.itemsUnavailableHeaderPendingFragment = itemsUnavailableHeaderPendingFragment;
    this.orderIdPendingOrder = orderIdPendingOrder;
    this.orderStatusLayout = orderStatusLayout;
    this.qtyTvHeaderPendingFragment = qtyTvHeaderPendingFragment;
    this.retailerAddressPendingOrder = retailerAddressPendingOrder;
    this.retailerNamePendingOrder = retailerNamePendingOrder;
    this.shopperAddressPendingOrder = shopperAddressPendingOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHeaderPendingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHeaderPendingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned View as the row root that bind
    // walks. When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.row_header_pending_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHeaderPendingOrderBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the code after the block can still read the last
    // id attempted.
    int id;
    missingId: {
      // Eleven required views are looked up in this order. Each lookup searches the subtree under
      // rootView, including the root itself, and returns the first match. If an id appears more
      // than once, the view found first is the one bound.
      id = R.id.currency_tv_header_pending_fragment;
      TextView currencyTvHeaderPendingFragment = rootView.findViewById(id);
      if (currencyTvHeaderPendingFragment == null) {
        break missingId;
      }

      id = R.id.date_pending_order_frag;
      TextView datePendingOrderFrag = rootView.findViewById(id);
      if (datePendingOrderFrag == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.item_tv_header_pending_fragment;
      TextView itemTvHeaderPendingFragment = rootView.findViewById(id);
      if (itemTvHeaderPendingFragment == null) {
        break missingId;
      }

      id = R.id.items_unavailable_header_pending_fragment;
      TextView itemsUnavailableHeaderPendingFragment = rootView.findViewById(id);
      if (itemsUnavailableHeaderPendingFragment == null) {
        break missingId;
      }

      id = R.id.order_id_pending_order;
      TextView orderIdPendingOrder = rootView.findViewById(id);
      if (orderIdPendingOrder == null) {
        break missingId;
      }

      id = R.id.order_status_layout;
      // The generic findViewById result is cast on assignment, so a view with this id that is not
      // a LinearLayout throws ClassCastException here rather than breaking out.
      LinearLayout orderStatusLayout = rootView.findViewById(id);
      if (orderStatusLayout == null) {
        break missingId;
      }

      id = R.id.qty_tv_header_pending_fragment;
      TextView qtyTvHeaderPendingFragment = rootView.findViewById(id);
      if (qtyTvHeaderPendingFragment == null) {
        break missingId;
      }

      id = R.id.retailer_address_pending_order;
      TextView retailerAddressPendingOrder = rootView.findViewById(id);
      if (retailerAddressPendingOrder == null) {
        break missingId;
      }

      id = R.id.retailer_name_pending_order;
      TextView retailerNamePendingOrder = rootView.findViewById(id);
      if (retailerNamePendingOrder == null) {
        break missingId;
      }

      id = R.id.shopper_address_pending_order;
      TextView shopperAddressPendingOrder = rootView.findViewById(id);
      if (shopperAddressPendingOrder == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the row's top element must be a LinearLayout or this
      // line throws ClassCastException.
      return new RowHeaderPendingOrderBinding((LinearLayout) rootView,
          currencyTvHeaderPendingFragment, datePendingOrderFrag, imageView4,
          itemTvHeaderPendingFragment, itemsUnavailableHeaderPendingFragment, orderIdPendingOrder,
          orderStatusLayout, qtyTvHeaderPendingFragment, retailerAddressPendingOrder,
          retailerNamePendingOrder, shopperAddressPendingOrder);
    }
    // For example, if the currency view is found but date_pending_order_frag is absent, the block
    // exits at the second check. id then equals R.id.date_pending_order_frag, and getResourceName
    // turns it into the full qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
