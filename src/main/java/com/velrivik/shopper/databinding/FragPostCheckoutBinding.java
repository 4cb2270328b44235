/*
 * Holds the post-checkout view tree, rooted in a ConstraintLayout, and exposes forty of its
 * descendants as public non-null fields. These are plain Views, ImageViews, TextViews, nested
 * ConstraintLayouts, a NestedScrollView and four app-defined custom view types. The inflate
 * overloads create the tree from frag_post_checkout and pass its root to bind, which can also be
 * called on a tree inflated elsewhere. bind checks every ID in a fixed order and builds the holder
 * only when all of them are found; otherwise it throws with the resource name of the first ID it
 * could not find. The fields are final, so a built holder always refers to the same views.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;
import com.velrivik.shopper.ui.custom.CollectionDetailsView;
import com.velrivik.shopper.ui.custom.LocationStatusView;
import com.velrivik.shopper.ui.custom.OrderCardView;
import com.velrivik.shopper.view.custom.BannerSliderView;

public final class FragPostCheckoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type is ConstraintLayout because bind casts the
   * passed root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so only View methods are available without a cast; the same applies
   * to the other separators and to unreadMessageDot.
   */
  @NonNull
  public final View addressSeparator;

  /**
   * Like every field, this type must match the class of the element that carries the ID, or the
   * assignment in bind fails with a ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final BannerSliderView banners;

  @NonNull
  public final ConstraintLayout cnCMessage;

  @NonNull
  public final CollectionDetailsView collectionDetails;

  @NonNull
  public final View driverSeparator;

  @NonNull
  public final ConstraintLayout editOrder;

  @NonNull
  public final ConstraintLayout freshFruits;

  @NonNull
  public final ImageView ivDeliveryAddress;

  @NonNull
  public final ImageView ivDriver;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivInfo2;

  @NonNull
  public final ImageView ivInfoCnC;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivPicker;

  @NonNull
  public final ConstraintLayout layoutCnCTitle;

  @NonNull
  public final ConstraintLayout layoutDeliveryAddress;

  @NonNull
  public final ConstraintLayout layoutDriver;

  @NonNull
  public final ConstraintLayout layoutOrderDetails;

  @NonNull
  public final ConstraintLayout layoutPicker;

  @NonNull
  public final LocationStatusView locationStatusView;

  @NonNull
  public final OrderCardView orderCardView;

  @NonNull
  public final View orderDetailsSeparator;

  @NonNull
  public final View pickerSeparator;

  /**
   * This is a descendant of the root, not the root itself, because the root is cast to
   * ConstraintLayout; getRoot returns the enclosing layout, not this scroll container.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCallDriver;

  @NonNull
  public final TextView tvChatWithPicker;

  @NonNull
  public final TextView tvCnCMsg;

  @NonNull
  public final TextView tvCollectionDetails;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDriverType;

  @NonNull
  public final TextView tvNoteEditOrder;

  @NonNull
  public final TextView tvNoteFreshItems;

  @NonNull
  public final TextView tvOrderDetails;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPickerName;

  @NonNull
  public final TextView tvPickerType;

  @NonNull
  public final TextView tvRetailerName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final View unreadMessageDot;

  /**
   * Private, so a holder can only come from bind after every lookup has succeeded. Parameters are
   * positional and bind passes them in the same order as the fields. Adding a view therefore needs
   * a field, a parameter, an assignment and a lookup, all kept in step.
   */
  private FragPostCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View addressSeparator, @NonNull BannerSliderView banners,
      @NonNull ConstraintLayout cnCMessage, @NonNull CollectionDetailsView collectionDetails,
      @NonNull View driverSeparator, @NonNull ConstraintLayout editOrder,
      @NonNull ConstraintLayout freshFruits, @NonNull ImageView ivDeliveryAddress,
      @NonNull ImageView ivDriver, @NonNull ImageView ivInfo, @NonNull ImageView ivInfo2,
      @NonNull ImageView ivInfoCnC, @NonNull ImageView ivOrder, @NonNull ImageView ivPicker,
      @NonNull ConstraintLayout layoutCnCTitle, @NonNull ConstraintLayout layoutDeliveryAddress,
      @NonNull ConstraintLayout layoutDriver, @NonNull ConstraintLayout layoutOrderDetails,
      @NonNull ConstraintLayout layoutPicker, @NonNull LocationStatusView locationStatusView,
      @NonNull OrderCardView orderCardView, @NonNull View orderDetailsSeparator,
      @NonNull View pickerSeparator, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvCallDriver, @NonNull TextView tvChatWithPicker, @NonNull TextView tvCnCMsg,
      @NonNull TextView tvCollectionDetails, @NonNull TextView tvDeliveryAddress,
      @NonNull TextView tvDriverName, @NonNull TextView tvDriverType,
      @NonNull TextView tvNoteEditOrder, @NonNull TextView tvNoteFreshItems,
      @NonNull TextView tvOrderDetails, @NonNull TextView tvOrderNo, @NonNull TextView tvPickerName,
      @NonNull TextView tvPickerType, @NonNull TextView tvRetailerName, @NonNull TextView tvShare,
      @NonNull View unreadMessageDot) {
    this.rootView = rootView;
    this.addressSeparator = addressSeparator;
    this.banners = banners;
    this.cnCMessage = cnCMessage;
    this.collectionDetails = collectionDetails;
    this.driverSeparator = driverSeparator;
    this.editOrder = editOrder;
    this.freshFruits = freshFruits;
    this.ivDeliveryAddress = ivDeliveryAddress;
    this.ivDriver = ivDriver;
    this.ivInfo = ivInfo;
    this.ivInfo2 = ivInfo2;
    this.ivInfoCnC = ivInfoCnC;
    this.ivOrder = ivOrder;
    this.ivPicker = ivPicker;
    this.layoutCnCTitle = layoutCnCTitle;
    this.layoutDeliveryAddress = layoutDeliveryAddress;
    this.layoutDriver = layoutDriver;
    this.layoutOrderDetails = layoutOrderDetails;
    this.layoutPicker = layoutPicker;
    this.locationStatusView = locationStatusView;
    this.orderCardView = orderCardView;
    this.orderDetailsSeparator = orderDetailsSeparator;
    this.pickerSeparator = pickerSeparator;
    this.scrollView = scrollView;
    this.tvCallDriver = tvCallDriver;
    this.tvChatWithPicker = tvChatWithPicker;
    this.tvCnCMsg = tvCnCMsg;
    this.tvCollectionDetails = tvCollectionDetails;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDriverName = tvDriverName;
    this.tvDriverType = tvDriverType;
    this.tvNoteEditOrder = tvNoteEditOrder;
    this.tvNoteFreshItems = tvNoteFreshItems;
    this.tvOrderDetails = tvOrderDetails;
    this.tvOrderNo = tvOrderNo;
    this.tvPickerName = tvPickerName;
    this.tvPickerType = tvPickerType;
    this.tvRetailerName = tvRetailerName;
    this.tvShare = tvShare;
    this.unreadMessageDot = unreadMessageDot;
  }

  /**
   * Returns the root with its concrete type, which narrows the View return type that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPostCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to generate layout parameters from, so layout_
    // attributes on the root element take effect only once the caller attaches it with its own
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPostCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view, so parent only supplies layout parameters
    // here. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.frag_post_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPostCheckoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The checks stop at the first null, so later IDs are never tested. If the layout lacks both
      // addressSeparator and banners, only addressSeparator is reported.
      id = R.id.addressSeparator;
      View addressSeparator = rootView.findViewById(id);
      if (addressSeparator == null) {
        break missingId;
      }

      id = R.id.banners;
      BannerSliderView banners = rootView.findViewById(id);
      if (banners == null) {
        break missingId;
      }

      id = R.id.cnCMessage;
      ConstraintLayout cnCMessage = rootView.findViewById(id);
      if (cnCMessage == null) {
        break missingId;
      }

      id = R.id.collectionDetails;
      CollectionDetailsView collectionDetails = rootView.findViewById(id);
      if (collectionDetails == null) {
        break missingId;
      }

      id = R.id.driverSeparator;
      View driverSeparator = rootView.findViewById(id);
      if (driverSeparator == null) {
        break missingId;
      }

      id = R.id.editOrder;
      ConstraintLayout editOrder = rootView.findViewById(id);
      if (editOrder == null) {
        break missingId;
      }

      id = R.id.freshFruits;
      ConstraintLayout freshFruits = rootView.findViewById(id);
      if (freshFruits == null) {
        break missingId;
      }

      id = R.id.ivDeliveryAddress;
      ImageView ivDeliveryAddress = rootView.findViewById(id);
      if (ivDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.ivDriver;
      ImageView ivDriver = rootView.findViewById(id);
      if (ivDriver == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivInfo2;
      ImageView ivInfo2 = rootView.findViewById(id);
      if (ivInfo2 == null) {
        break missingId;
      }

      id = R.id.ivInfoCnC;
      ImageView ivInfoCnC = rootView.findViewById(id);
      if (ivInfoCnC == null) {
        break missingId;
      }

      id = R.id.ivOrder;
      ImageView ivOrder = rootView.findViewById(id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.ivPicker;
      ImageView ivPicker = rootView.findViewById(id);
      if (ivPicker == null) {
        break missingId;
      }

      id = R.id.layoutCnCTitle;
      ConstraintLayout layoutCnCTitle = rootView.findViewById(id);
      if (layoutCnCTitle == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryAddress;
      ConstraintLayout layoutDeliveryAddress = rootView.findViewById(id);
      if (layoutDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.layoutDriver;
      ConstraintLayout layoutDriver = rootView.findViewById(id);
      if (layoutDriver == null) {
        break missingId;
      }

      id = R.id.layoutOrderDetails;
      ConstraintLayout layoutOrderDetails = rootView.findViewById(id);
      if (layoutOrderDetails == null) {
        break missingId;
      }

      id = R.id.layoutPicker;
      ConstraintLayout layoutPicker = rootView.findViewById(id);
      if (layoutPicker == null) {
        break missingId;
      }

      // findViewById returns null only when neither the root nor any of its descendants carries
      // the ID. Finding the element does not check its class; that check happens at the
      // assignment.
      id = R.id.locationStatusView;
      LocationStatusView locationStatusView = rootView.findViewById(id);
      if (locationStatusView == null) {
        break missingId;
      }

      id = R.id.orderCardView;
      OrderCardView orderCardView = rootView.findViewById(id);
      if (orderCardView == null) {
        break missingId;
      }

      id = R.id.orderDetailsSeparator;
      View orderDetailsSeparator = rootView.findViewById(id);
      if (orderDetailsSeparator == null) {
        break missingId;
      }

      id = R.id.pickerSeparator;
      View pickerSeparator = rootView.findViewById(id);
      if (pickerSeparator == null) {
        break missingId;
      }

      // A missing scrollView is reported by name even if the remaining TextViews are also absent,
      // because the checks run in this order.
      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCallDriver;
      TextView tvCallDriver = rootView.findViewById(id);
      if (tvCallDriver == null) {
        break missingId;
      }

      id = R.id.tvChatWithPicker;
      TextView tvChatWithPicker = rootView.findViewById(id);
      if (tvChatWithPicker == null) {
        break missingId;
      }

      id = R.id.tvCnCMsg;
      TextView tvCnCMsg = rootView.findViewById(id);
      if (tvCnCMsg == null) {
        break missingId;
      }

      id = R.id.tvCollectionDetails;
      TextView tvCollectionDetails = rootView.findViewById(id);
      if (tvCollectionDetails == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAddress;
      TextView tvDeliveryAddress = rootView.findViewById(id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      TextView tvDriverName = rootView.findViewById(id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvDriverType;
      TextView tvDriverType = rootView.findViewById(id);
      if (tvDriverType == null) {
        break missingId;
      }

      id = R.id.tvNoteEditOrder;
      TextView tvNoteEditOrder = rootView.findViewById(id);
      if (tvNoteEditOrder == null) {
        break missingId;
      }

      id = R.id.tvNoteFreshItems;
      TextView tvNoteFreshItems = rootView.findViewById(id);
      if (tvNoteFreshItems == null) {
        break missingId;
      }

      id = R.id.tvOrderDetails;
      TextView tvOrderDetails = rootView.findViewById(id);
      if (tvOrderDetails == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvPickerName;
      TextView tvPickerName = rootView.findViewById(id);
      if (tvPickerName == null) {
        break missingId;
      }

      id = R.id.tvPickerType;
      TextView tvPickerType = rootView.findViewById(id);
      if (tvPickerType == null) {
        break missingId;
      }

      id = R.id.tvRetailerName;
      TextView tvRetailerName = rootView.findViewById(id);
      if (tvRetailerName == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // This is the last check; reaching the constructor below means all forty IDs were found.
      id = R.id.unreadMessageDot;
      View unreadMessageDot = rootView.findViewById(id);
      if (unreadMessageDot == null) {
        break missingId;
      }

      // The cast can still fail after every child was found, if the root is not a
      // ConstraintLayout.
      return new FragPostCheckoutBinding((ConstraintLayout) rootView, addressSeparator, banners,
          cnCMessage, collectionDetails, driverSeparator, editOrder, freshFruits,
          ivDeliveryAddress, ivDriver, ivInfo, ivInfo2, ivInfoCnC, ivOrder, ivPicker,
          layoutCnCTitle, layoutDeliveryAddress, layoutDriver, layoutOrderDetails, layoutPicker,
          locationStatusView, orderCardView, orderDetailsSeparator, pickerSeparator, scrollView,
          tvCallDriver, tvChatWithPicker, tvCnCMsg, tvCollectionDetails, tvDeliveryAddress,
          tvDriverName, tvDriverType, tvNoteEditOrder, tvNoteFreshItems, tvOrderDetails, tvOrderNo,
          tvPickerName, tvPickerType, tvRetailerName, tvShare, unreadMessageDot);
    }
    // Reached only by a break, with id holding the ID that returned null. getResourceName throws
    // Resources.NotFoundException for an ID the resources do not know, and that exception then
    // replaces the one below.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, in package:type/entry form, so an absent
    // tvShare yields a name ending in id/tvShare.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
