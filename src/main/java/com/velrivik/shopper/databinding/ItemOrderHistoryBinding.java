/*
 * Binds one order row from item_order_history: a LinearLayout root and twelve required
 * descendants, among them two image views, one nested LinearLayout and nine text views. inflate
 * builds the tree from the layout resource and delegates to bind. bind looks each id up in a fixed
 * order and throws a NullPointerException naming the first one that is absent, so a binding it
 * returns has no null fields. Callers fill or change the views through the public fields and place
 * the row through getRoot. No other state is held.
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

public final class ItemOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrderStatus;

  @NonNull
  public final ImageView ivRetailerImage;

  /**
   * A descendant LinearLayout distinct from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView textOrderDate;

  @NonNull
  public final TextView textOrderDateTitle;

  @NonNull
  public final TextView textOrderNo;

  @NonNull
  public final TextView textOrderNoTitle;

  @NonNull
  public final TextView textOrderStatus;

  @NonNull
  public final TextView textOrderTime;

  @NonNull
  public final TextView textOrderTimeTitle;

  @NonNull
  public final TextView textRetailerAddress;

  @NonNull
  public final TextView textRetailerAddressTitle;

  private ItemOrderHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOrderStatus,
      @NonNull ImageView ivRetailerImage, @NonNull LinearLayout llContainer,
      @NonNull TextView textOrderDate, @NonNull TextView textOrderDateTitle,
      @NonNull TextView textOrderNo, @NonNull TextView textOrderNoTitle,
      @NonNull TextView textOrderStatus, @NonNull TextView textOrderTime,
      @NonNull TextView textOrderTimeTitle, @NonNull TextView textRetailerAddress,
      @NonNull TextView textRetailerAddressTitle) {
    this.rootView = rootView;
    this.ivOrderStatus = ivOrderStatus;
    this.ivRetailerImage = ivRetailerImage;
    this.llContainer = llContainer;
    this.textOrderDate = textOrderDate;
    this.textOrderDateTitle = textOrderDateTitle;
    this.textOrderNo = textOrderNo;
    this.textOrderNoTitle = textOrderNoTitle;
    this.textOrderStatus = textOrderStatus;
    this.textOrderTime = textOrderTime;
    this.textOrderTimeTitle = textOrderTimeTitle;
    this.textRetailerAddress = textRetailerAddress;
    this.textRetailerAddressTitle = textRetailerAddressTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root's layout_ attributes from the XML are not
    // applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the row root itself. The parent, if any, is
    // used for layout params, and attaching happens only through the explicit addView. That call
    // needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Every id here uses underscores while the fields are camel case; errors report the id form,
      // such as com.velrivik.shopper:id/iv_order_status.
      id = R.id.iv_order_status;
      ImageView ivOrderStatus = rootView.findViewById(id);
      if (ivOrderStatus == null) {
        break missingId;
      }

      id = R.id.iv_retailer_image;
      ImageView ivRetailerImage = rootView.findViewById(id);
      if (ivRetailerImage == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      // Each title view and its matching value view, such as text_order_date and
      // text_order_date_title, are bound from separate ids and are both required.
      id = R.id.text_order_date;
      TextView textOrderDate = rootView.findViewById(id);
      if (textOrderDate == null) {
        break missingId;
      }

      id = R.id.text_order_date_title;
      TextView textOrderDateTitle = rootView.findViewById(id);
      if (textOrderDateTitle == null) {
        break missingId;
      }

      id = R.id.text_order_no;
      TextView textOrderNo = rootView.findViewById(id);
      if (textOrderNo == null) {
        break missingId;
      }

      id = R.id.text_order_no_title;
      TextView textOrderNoTitle = rootView.findViewById(id);
      if (textOrderNoTitle == null) {
        break missingId;
      }

      // If text_order_status and text_order_time are both absent, the search stops here and only
      // text_order_status is reported.
      id = R.id.text_order_status;
      TextView textOrderStatus = rootView.findViewById(id);
      if (textOrderStatus == null) {
        break missingId;
      }

      id = R.id.text_order_time;
      TextView textOrderTime = rootView.findViewById(id);
      if (textOrderTime == null) {
        break missingId;
      }

      id = R.id.text_order_time_title;
      TextView textOrderTimeTitle = rootView.findViewById(id);
      if (textOrderTimeTitle == null) {
        break missingId;
      }

      id = R.id.text_retailer_address;
      TextView textRetailerAddress = rootView.findViewById(id);
      if (textRetailerAddress == null) {
        break missingId;
      }

      id = R.id.text_retailer_address_title;
      TextView textRetailerAddressTitle = rootView.findViewById(id);
      if (textRetailerAddressTitle == null) {
        break missingId;
      }

      // All twelve lookups succeeded. The top view must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ItemOrderHistoryBinding((LinearLayout) rootView, ivOrderStatus, ivRetailerImage,
          llContainer, textOrderDate, textOrderDateTitle, textOrderNo, textOrderNoTitle,
          textOrderStatus, textOrderTime, textOrderTimeTitle, textRetailerAddress,
          textRetailerAddressTitle);
    }
    // getResourceName maps the failed numeric id back to its package:type/entry name, which is
    // then appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
