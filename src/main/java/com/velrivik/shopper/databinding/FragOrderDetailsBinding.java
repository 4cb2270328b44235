/*
 * Holds direct references to the views of the frag_order_details layout, so callers can reach each
 * one without repeating lookups. Callers get an instance from an inflate overload, which expands
 * the layout and passes its root to bind. They can also call bind directly on a view hierarchy
 * that already exists. bind looks up every required child by ID in a fixed order. It either hands
 * all of them to the private constructor or throws, naming the first ID it could not find. Every
 * field is final and set once, so a built instance holds no mutable state of its own.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;
import com.velrivik.shopper.ui.custom.CollectionDetailsView;
import com.velrivik.shopper.ui.custom.LocationStatusView;
import com.velrivik.shopper.ui.custom.OrderCardView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Instances come only from bind, because the constructor is private. Each public field is the
 * exact view object found under its ID at bind time. It keeps pointing at that object even if the
 * hierarchy is later changed.
 */
public final class FragOrderDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the supplied root to this type, so
   * the layout's root element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnChooseReplacements;

  @NonNull
  public final LinearLayout buttonCard;

  @NonNull
  public final CollectionDetailsView collectionDetails;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivPaymentMethod;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final RoundedImageView ivRetailer;

  @NonNull
  public final ConstraintLayout layoutCnCTitle;

  @NonNull
  public final RelativeLayout layoutCollectionDetails;

  @NonNull
  public final ConstraintLayout layoutLocation;

  @NonNull
  public final ConstraintLayout layoutName;

  @NonNull
  public final ConstraintLayout layoutOrderNumber;

  @NonNull
  public final ConstraintLayout layoutPaymentDetails;

  @NonNull
  public final ConstraintLayout layoutPaymentMethod;

  @NonNull
  public final ConstraintLayout layoutRetailerDetail;

  @NonNull
  public final ConstraintLayout layoutUserDetail;

  @NonNull
  public final ConstraintLayout layoutUserLocation;

  @NonNull
  public final LinearLayout llEditOrder;

  @NonNull
  public final LinearLayout llReOrder;

  @NonNull
  public final LinearLayout llRetailer;

  @NonNull
  public final LocationStatusView locationStatusView;

  @NonNull
  public final OrderCardView orderCardView;

  @NonNull
  public final ConstraintLayout paymentDetails;

  /**
   * Declared as plain View, so a widget of any type under this ID satisfies bind.
   */
  @NonNull
  public final View priceSeparator;

  @NonNull
  public final RelativeLayout rlButtons;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textOrderNo;

  @NonNull
  public final TextView textRetailerAddress;

  @NonNull
  public final TextView textRetailerName;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvCollectionDetails;

  @NonNull
  public final TextView tvComma;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvDiscountValue;

  @NonNull
  public final TextView tvEditOrder;

  @NonNull
  public final TextView tvFinalBill;

  @NonNull
  public final TextView tvFinalBillTitle;

  @NonNull
  public final TextView tvGrandTotal;

  @NonNull
  public final TextView tvGrandTotalTitle;

  @NonNull
  public final TextView tvHeadingBoughtItems;

  @NonNull
  public final TextView tvHeadingDelivery;

  @NonNull
  public final TextView tvHeadingPayment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOrderNoHeading;

  @NonNull
  public final TextView tvPaymentMethodTitle;

  @NonNull
  public final TextView tvQuantityWithPrices;

  @NonNull
  public final TextView tvReOrder;

  @NonNull
  public final TextView tvSavedAmountPaymentInfo;

  @NonNull
  public final TextView tvSelectedPaymentMethod;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvServiceFeeTitle;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final TextView tvVAT;

  @NonNull
  public final TextView tvVATTitle;

  /**
   * Stores references only and does no lookup or checking of its own; bind has already confirmed
   * that every argument is non-null before calling it.
   */
  private FragOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnChooseReplacements, @NonNull LinearLayout buttonCard,
      @NonNull CollectionDetailsView collectionDetails, @NonNull ImageView ivLocation,
      @NonNull ImageView ivPaymentMethod, @NonNull AppCompatImageView ivProfile,
      @NonNull RoundedImageView ivRetailer, @NonNull ConstraintLayout layoutCnCTitle,
      @NonNull RelativeLayout layoutCollectionDetails, @NonNull ConstraintLayout layoutLocation,
      @NonNull ConstraintLayout layoutName, @NonNull ConstraintLayout layoutOrderNumber,
      @NonNull ConstraintLayout layoutPaymentDetails,
      @NonNull ConstraintLayout layoutPaymentMethod,
      @NonNull ConstraintLayout layoutRetailerDetail, @NonNull ConstraintLayout layoutUserDetail,
      @NonNull ConstraintLayout layoutUserLocation, @NonNull LinearLayout llEditOrder,
      @NonNull LinearLayout llReOrder, @NonNull LinearLayout llRetailer,
      @NonNull LocationStatusView locationStatusView, @NonNull OrderCardView orderCardView,
      @NonNull ConstraintLayout paymentDetails, @NonNull View priceSeparator,
      @NonNull RelativeLayout rlButtons, @NonNull RecyclerView rvOrders,
      @NonNull NestedScrollView scrollView, @NonNull TextView textOrderNo,
      @NonNull TextView textRetailerAddress, @NonNull TextView textRetailerName,
      @NonNull TextView tvCancelOrder, @NonNull TextView tvCollectionDetails,
      @NonNull TextView tvComma, @NonNull TextView tvDiscountTitle,
      @NonNull TextView tvDiscountValue, @NonNull TextView tvEditOrder,
      @NonNull TextView tvFinalBill, @NonNull TextView tvFinalBillTitle,
      @NonNull TextView tvGrandTotal, @NonNull TextView tvGrandTotalTitle,
      @NonNull TextView tvHeadingBoughtItems, @NonNull TextView tvHeadingDelivery,
      @NonNull TextView tvHeadingPayment, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvOrderNoHeading, @NonNull TextView tvPaymentMethodTitle,
      @NonNull TextView tvQuantityWithPrices, @NonNull TextView tvReOrder,
      @NonNull TextView tvSavedAmountPaymentInfo, @NonNull TextView tvSelectedPaymentMethod,
      @NonNull TextView tvServiceFee, @NonNull TextView tvServiceFeeTitle,
      @NonNull TextView tvShare, @NonNull TextView tvTotal, @NonNull TextView tvTotalTitle,
      @NonNull TextView tvVAT, @NonNull TextView tvVATTitle) {
    // Assignments mirror the parameter list one to one. Adding a view means adding a field, a
    // parameter here, a lookup in bind, and an argument at the same position in bind's constructor
    // call.
    this.rootView = rootView;
    this.btnChooseReplacements = btnChooseReplacements;
    this.buttonCard = buttonCard;
    this.collectionDetails = collectionDetails;
    this.ivLocation = ivLocation;
    this.ivPaymentMethod = ivPaymentMethod;
    this.ivProfile = ivProfile;
    this.ivRetailer = ivRetailer;
    this.layoutCnCTitle = layoutCnCTitle;
    this.layoutCollectionDetails = layoutCollectionDetails;
    this.layoutLocation = layoutLocation;
    this.layoutName = layoutName;
    this.layoutOrderNumber = layoutOrderNumber;
    this.layoutPaymentDetails = layoutPaymentDetails;
    this.layoutPaymentMethod = layoutPaymentMethod;
    this.layoutRetailerDetail = layoutRetailerDetail;
    this.layoutUserDetail = layoutUserDetail;
    this.layoutUserLocation = layoutUserLocation;
    this.llEditOrder = llEditOrder;
    this.llReOrder = llReOrder;
    this.llRetailer = llRetailer;
    this.locationStatusView = locationStatusView;
    this.orderCardView = orderCardView;
    this.paymentDetails = paymentDetails;
    this.priceSeparator = priceSeparator;
    this.rlButtons = rlButtons;
    this.rvOrders = rvOrders;
    this.scrollView = scrollView;
    this.textOrderNo = textOrderNo;
    this.textRetailerAddress = textRetailerAddress;
    this.textRetailerName = textRetailerName;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCollectionDetails = tvCollectionDetails;
    this.tvComma = tvComma;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvDiscountValue = tvDiscountValue;
    this.tvEditOrder = tvEditOrder;
    this.tvFinalBill = tvFinalBill;
    this.tvFinalBillTitle = tvFinalBillTitle;
    this.tvGrandTotal = tvGrandTotal;
    this.tvGrandTotalTitle = tvGrandTotalTitle;
    this.tvHeadingBoughtItems = tvHeadingBoughtItems;
    this.tvHeadingDelivery = tvHeadingDelivery;
    this.tvHeadingPayment = tvHeadingPayment;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvOrderNoHeading = tvOrderNoHeading;
    this.tvPaymentMethodTitle = tvPaymentMethodTitle;
    this.tvQuantityWithPrices = tvQuantityWithPrices;
    this.tvReOrder = tvReOrder;
    this.tvSavedAmountPaymentInfo = tvSavedAmountPaymentInfo;
    this.tvSelectedPaymentMethod = tvSelectedPaymentMethod;
    this.tvServiceFee = tvServiceFee;
    this.tvServiceFeeTitle = tvServiceFeeTitle;
    this.tvShare = tvShare;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
    this.tvVAT = tvVAT;
    this.tvVATTitle = tvVATTitle;
  }

  /**
   * Returns the same root that was passed to bind. For inflate callers this is the freshly
   * inflated layout, which is attached to a parent only if attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container and the view is left unattached. The caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout attributes become LayoutParams of the parent's type. It
    // always passes false for attaching, so the inflater returns the inflated view itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.frag_order_details, parent, false);
    // When attachToParent is true, parent must be non-null. The view is then added as the parent's
    // last child before binding takes place.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains every listed ID, whether it came from inflate or was
   * inflated elsewhere. findViewById checks the root itself and then its descendants. If the
   * subtree holds duplicate IDs, only one view per ID is captured.
   */
  @NonNull
  public static FragOrderDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The labeled block lets each failed check jump straight past the return to the error path,
    // while id keeps the value of the lookup that failed. For example, if btnChooseReplacements
    // and button_card are found but collectionDetails is not, id equals R.id.collectionDetails
    // when control reaches the throw.
    missingId: {
      id = R.id.btnChooseReplacements;
      // Each lookup assigns to a typed local. A view that exists under this ID but is not a
      // TextView therefore fails here with ClassCastException, not with the missing-view exception
      // at the end.
      TextView btnChooseReplacements = rootView.findViewById(id);
      if (btnChooseReplacements == null) {
        break missingId;
      }

      // Field names do not always match IDs: the button_card ID fills the buttonCard field.
      // Renaming the ID in the layout means changing this constant reference, not the field.
      id = R.id.button_card;
      LinearLayout buttonCard = rootView.findViewById(id);
      if (buttonCard == null) {
        break missingId;
      }

      id = R.id.collectionDetails;
      // A custom view type must be the declared class or a subclass of it, or this assignment
      // fails even though a view with the ID exists.
      CollectionDetailsView collectionDetails = rootView.findViewById(id);
      if (collectionDetails == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivPaymentMethod;
      ImageView ivPaymentMethod = rootView.findViewById(id);
      if (ivPaymentMethod == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      AppCompatImageView ivProfile = rootView.findViewById(id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivRetailer;
      RoundedImageView ivRetailer = rootView.findViewById(id);
      if (ivRetailer == null) {
        break missingId;
      }

      id = R.id.layoutCnCTitle;
      ConstraintLayout layoutCnCTitle = rootView.findViewById(id);
      if (layoutCnCTitle == null) {
        break missingId;
      }

      id = R.id.layoutCollectionDetails;
      RelativeLayout layoutCollectionDetails = rootView.findViewById(id);
      if (layoutCollectionDetails == null) {
        break missingId;
      }

      id = R.id.layoutLocation;
      ConstraintLayout layoutLocation = rootView.findViewById(id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.layoutName;
      ConstraintLayout layoutName = rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layoutOrderNumber;
      ConstraintLayout layoutOrderNumber = rootView.findViewById(id);
      if (layoutOrderNumber == null) {
        break missingId;
      }

      id = R.id.layoutPaymentDetails;
      ConstraintLayout layoutPaymentDetails = rootView.findViewById(id);
      if (layoutPaymentDetails == null) {
        break missingId;
      }

      id = R.id.layoutPaymentMethod;
      ConstraintLayout layoutPaymentMethod = rootView.findViewById(id);
      if (layoutPaymentMethod == null) {
        break missingId;
      }

      id = R.id.layoutRetailerDetail;
      ConstraintLayout layoutRetailerDetail = rootView.findViewById(id);
      if (layoutRetailerDetail == null) {
        break missingId;
      }

      id = R.id.layoutUserDetail;
      ConstraintLayout layoutUserDetail = rootView.findViewById(id);
      if (layoutUserDetail == null) {
        break missingId;
      }

      id = R.id.layoutUserLocation;
      ConstraintLayout layoutUserLocation = rootView.findViewById(id);
      if (layoutUserLocation == null) {
        break missingId;
      }

      id = R.id.llEditOrder;
      LinearLayout llEditOrder = rootView.findViewById(id);
      if (llEditOrder == null) {
        break missingId;
      }

      id = R.id.llReOrder;
      LinearLayout llReOrder = rootView.findViewById(id);
      if (llReOrder == null) {
        break missingId;
      }

      id = R.id.llRetailer;
      LinearLayout llRetailer = rootView.findViewById(id);
      if (llRetailer == null) {
        break missingId;
      }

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

      id = R.id.paymentDetails;
      ConstraintLayout paymentDetails = rootView.findViewById(id);
      if (paymentDetails == null) {
        break missingId;
      }

      // Any View subclass passes this lookup, since the local is typed only as View.
      id = R.id.priceSeparator;
      View priceSeparator = rootView.findViewById(id);
      if (priceSeparator == null) {
        break missingId;
      }

      id = R.id.rlButtons;
      RelativeLayout rlButtons = rootView.findViewById(id);
      if (rlButtons == null) {
        break missingId;
      }

      // The order of these checks decides which ID is reported when several views are missing.
      // Only the earliest one in this sequence appears in the message.
      id = R.id.rvOrders;
      RecyclerView rvOrders = rootView.findViewById(id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textOrderNo;
      TextView textOrderNo = rootView.findViewById(id);
      if (textOrderNo == null) {
        break missingId;
      }

      id = R.id.textRetailerAddress;
      TextView textRetailerAddress = rootView.findViewById(id);
      if (textRetailerAddress == null) {
        break missingId;
      }

      id = R.id.textRetailerName;
      TextView textRetailerName = rootView.findViewById(id);
      if (textRetailerName == null) {
        break missingId;
      }

      id = R.id.tvCancelOrder;
      TextView tvCancelOrder = rootView.findViewById(id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tvCollectionDetails;
      TextView tvCollectionDetails = rootView.findViewById(id);
      if (tvCollectionDetails == null) {
        break missingId;
      }

      id = R.id.tvComma;
      TextView tvComma = rootView.findViewById(id);
      if (tvComma == null) {
        break missingId;
      }

      id = R.id.tvDiscountTitle;
      TextView tvDiscountTitle = rootView.findViewById(id);
      if (tvDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tvDiscountValue;
      TextView tvDiscountValue = rootView.findViewById(id);
      if (tvDiscountValue == null) {
        break missingId;
      }

      id = R.id.tvEditOrder;
      TextView tvEditOrder = rootView.findViewById(id);
      if (tvEditOrder == null) {
        break missingId;
      }

      id = R.id.tvFinalBill;
      TextView tvFinalBill = rootView.findViewById(id);
      if (tvFinalBill == null) {
        break missingId;
      }

      id = R.id.tvFinalBillTitle;
      TextView tvFinalBillTitle = rootView.findViewById(id);
      if (tvFinalBillTitle == null) {
        break missingId;
      }

      id = R.id.tvGrandTotal;
      TextView tvGrandTotal = rootView.findViewById(id);
      if (tvGrandTotal == null) {
        break missingId;
      }

      id = R.id.tvGrandTotalTitle;
      TextView tvGrandTotalTitle = rootView.findViewById(id);
      if (tvGrandTotalTitle == null) {
        break missingId;
      }

      id = R.id.tvHeadingBoughtItems;
      TextView tvHeadingBoughtItems = rootView.findViewById(id);
      if (tvHeadingBoughtItems == null) {
        break missingId;
      }

      id = R.id.tvHeadingDelivery;
      TextView tvHeadingDelivery = rootView.findViewById(id);
      if (tvHeadingDelivery == null) {
        break missingId;
      }

      id = R.id.tvHeadingPayment;
      TextView tvHeadingPayment = rootView.findViewById(id);
      if (tvHeadingPayment == null) {
        break missingId;
      }

      // Unlike every other lookup here, this ID comes from another package's R class. The layout's
      // tvName view must carry that resource ID for the lookup to succeed.
      id = com.sendbird.ixtatro.R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderNoHeading;
      TextView tvOrderNoHeading = rootView.findViewById(id);
      if (tvOrderNoHeading == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodTitle;
      TextView tvPaymentMethodTitle = rootView.findViewById(id);
      if (tvPaymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.tvQuantityWithPrices;
      TextView tvQuantityWithPrices = rootView.findViewById(id);
      if (tvQuantityWithPrices == null) {
        break missingId;
      }

      id = R.id.tvReOrder;
      TextView tvReOrder = rootView.findViewById(id);
      if (tvReOrder == null) {
        break missingId;
      }

      id = R.id.tvSavedAmountPaymentInfo;
      TextView tvSavedAmountPaymentInfo = rootView.findViewById(id);
      if (tvSavedAmountPaymentInfo == null) {
        break missingId;
      }

      id = R.id.tvSelectedPaymentMethod;
      TextView tvSelectedPaymentMethod = rootView.findViewById(id);
      if (tvSelectedPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvServiceFee;
      TextView tvServiceFee = rootView.findViewById(id);
      if (tvServiceFee == null) {
        break missingId;
      }

      id = R.id.tvServiceFeeTitle;
      TextView tvServiceFeeTitle = rootView.findViewById(id);
      if (tvServiceFeeTitle == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalTitle;
      TextView tvTotalTitle = rootView.findViewById(id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.tvVAT;
      TextView tvVAT = rootView.findViewById(id);
      if (tvVAT == null) {
        break missingId;
      }

      id = R.id.tvVATTitle;
      TextView tvVATTitle = rootView.findViewById(id);
      if (tvVATTitle == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. The cast requires the root passed in to
      // be a ConstraintLayout. Arguments must stay in the constructor's parameter order: many
      // share the TextView type, so a swap would still compile but bind the wrong view to a field.
      return new FragOrderDetailsBinding((ConstraintLayout) rootView, btnChooseReplacements,
          buttonCard, collectionDetails, ivLocation, ivPaymentMethod, ivProfile, ivRetailer,
          layoutCnCTitle, layoutCollectionDetails, layoutLocation, layoutName, layoutOrderNumber,
          layoutPaymentDetails, layoutPaymentMethod, layoutRetailerDetail, layoutUserDetail,
          layoutUserLocation, llEditOrder, llReOrder, llRetailer, locationStatusView, orderCardView,
          paymentDetails, priceSeparator, rlButtons, rvOrders, scrollView, textOrderNo,
          textRetailerAddress, textRetailerName, tvCancelOrder, tvCollectionDetails, tvComma,
          tvDiscountTitle, tvDiscountValue, tvEditOrder, tvFinalBill, tvFinalBillTitle, tvGrandTotal,
          tvGrandTotalTitle, tvHeadingBoughtItems, tvHeadingDelivery, tvHeadingPayment, tvName,
          tvNumber, tvOrderNoHeading, tvPaymentMethodTitle, tvQuantityWithPrices, tvReOrder,
          tvSavedAmountPaymentInfo, tvSelectedPaymentMethod, tvServiceFee, tvServiceFeeTitle,
          tvShare, tvTotal, tvTotalTitle, tvVAT, tvVATTitle);
    }
    // getResourceName turns the failing ID into its full package:type/entry form, for example a
    // name ending in id/ivLocation when that image view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as NullPointerException instead of a null return, so callers never receive
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
