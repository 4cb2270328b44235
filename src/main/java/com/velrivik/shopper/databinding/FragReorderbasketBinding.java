/*
 * Wraps one inflated copy of the frag_reorderbasket layout and holds a typed reference to each of
 * its 45 id-bearing views, so callers don't have to call findViewById themselves. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up every id in a fixed order and
 * builds the binding only if all of them are found, so every public field is non-null once an
 * instance exists. The first id that is not found ends the lookups, and bind throws a
 * NullPointerException that names that id. The class shares no state between instances, and it
 * holds no state beyond the final references set in the constructor.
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

public final class FragReorderbasketBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; the other fields are views found under it by id in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final and set once in the constructor. None can be null, because
   * bind only reaches the constructor after each lookup has returned a view.
   */
  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final ImageView ivStatusIcon;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout listViewOrder;

  @NonNull
  public final LinearLayout llChangeOrder;

  @NonNull
  public final LinearLayout llDis;

  @NonNull
  public final LinearLayout llDone;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llPromo;

  @NonNull
  public final LinearLayout llReOrder;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final LinearLayout llReviewOrder;

  @NonNull
  public final LinearLayout llSlotInfo;

  @NonNull
  public final TextView sentDisTextView;

  @NonNull
  public final TextView sentPromoTextView;

  @NonNull
  public final TextView textChangeOrder;

  @NonNull
  public final TextView textCurrencyTitle;

  @NonNull
  public final TextView textDisAmount;

  @NonNull
  public final TextView textItemDisCount;

  @NonNull
  public final TextView textItemPromoCount;

  @NonNull
  public final TextView textItemTitle;

  @NonNull
  public final TextView textOrderDate;

  @NonNull
  public final TextView textOrderNo;

  @NonNull
  public final TextView textOrderStatus;

  @NonNull
  public final TextView textPromoAmount;

  @NonNull
  public final TextView textQtyTitle;

  @NonNull
  public final TextView textRetailerAddress;

  @NonNull
  public final TextView textRetailerLocationAddress;

  @NonNull
  public final TextView textRetailerName;

  @NonNull
  public final TextView textSlotInfo;

  @NonNull
  public final TextView textSlotInfoTitle;

  @NonNull
  public final TextView tvGrandTotal;

  @NonNull
  public final TextView tvGrandTotalTitle;

  @NonNull
  public final TextView tvReOrder;

  @NonNull
  public final TextView tvRetailerNaMsg;

  @NonNull
  public final TextView tvReviewOrder;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvServiceFeeTitle;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final TextView tvVAT;

  @NonNull
  public final TextView tvVATTitle;

  @NonNull
  public final TextView txtDone;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtReview;

  /**
   * Private, so bind is the only way to create an instance. The 46 parameters are positional and
   * many share a type, so the order here must match the argument list at the end of bind; two
   * swapped TextViews would still compile but point at the wrong views.
   */
  private FragReorderbasketBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgStar,
      @NonNull ImageView ivStatusIcon, @NonNull LinearLayout linearLayout11,
      @NonNull LinearLayout listViewOrder, @NonNull LinearLayout llChangeOrder,
      @NonNull LinearLayout llDis, @NonNull LinearLayout llDone, @NonNull LinearLayout llMsg,
      @NonNull LinearLayout llPromo, @NonNull LinearLayout llReOrder, @NonNull LinearLayout llReview,
      @NonNull LinearLayout llReviewOrder, @NonNull LinearLayout llSlotInfo,
      @NonNull TextView sentDisTextView, @NonNull TextView sentPromoTextView,
      @NonNull TextView textChangeOrder, @NonNull TextView textCurrencyTitle,
      @NonNull TextView textDisAmount, @NonNull TextView textItemDisCount,
      @NonNull TextView textItemPromoCount, @NonNull TextView textItemTitle,
      @NonNull TextView textOrderDate, @NonNull TextView textOrderNo,
      @NonNull TextView textOrderStatus, @NonNull TextView textPromoAmount,
      @NonNull TextView textQtyTitle, @NonNull TextView textRetailerAddress,
      @NonNull TextView textRetailerLocationAddress, @NonNull TextView textRetailerName,
      @NonNull TextView textSlotInfo, @NonNull TextView textSlotInfoTitle,
      @NonNull TextView tvGrandTotal, @NonNull TextView tvGrandTotalTitle,
      @NonNull TextView tvReOrder, @NonNull TextView tvRetailerNaMsg,
      @NonNull TextView tvReviewOrder, @NonNull TextView tvServiceFee,
      @NonNull TextView tvServiceFeeTitle, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvTotalTitle, @NonNull TextView tvVAT, @NonNull TextView tvVATTitle,
      @NonNull TextView txtDone, @NonNull TextView txtMsg, @NonNull TextView txtReview) {
    this.rootView = rootView;
    this.imgStar = imgStar;
    this.ivStatusIcon = ivStatusIcon;
    this.linearLayout11 = linearLayout11;
    this.listViewOrder = listViewOrder;
    this.llChangeOrder = llChangeOrder;
    this.llDis = llDis;
    this.llDone = llDone;
    this.llMsg = llMsg;
    this.llPromo = llPromo;
    this.llReOrder = llReOrder;
    this.llReview = llReview;
    this.llReviewOrder = llReviewOrder;
    this.llSlotInfo = llSlotInfo;
    this.sentDisTextView = sentDisTextView;
    this.sentPromoTextView = sentPromoTextView;
    this.textChangeOrder = textChangeOrder;
    this.textCurrencyTitle = textCurrencyTitle;
    this.textDisAmount = textDisAmount;
    this.textItemDisCount = textItemDisCount;
    this.textItemPromoCount = textItemPromoCount;
    this.textItemTitle = textItemTitle;
    this.textOrderDate = textOrderDate;
    this.textOrderNo = textOrderNo;
    this.textOrderStatus = textOrderStatus;
    this.textPromoAmount = textPromoAmount;
    this.textQtyTitle = textQtyTitle;
    this.textRetailerAddress = textRetailerAddress;
    this.textRetailerLocationAddress = textRetailerLocationAddress;
    this.textRetailerName = textRetailerName;
    this.textSlotInfo = textSlotInfo;
    this.textSlotInfoTitle = textSlotInfoTitle;
    this.tvGrandTotal = tvGrandTotal;
    this.tvGrandTotalTitle = tvGrandTotalTitle;
    this.tvReOrder = tvReOrder;
    this.tvRetailerNaMsg = tvRetailerNaMsg;
    this.tvReviewOrder = tvReviewOrder;
    this.tvServiceFee = tvServiceFee;
    this.tvServiceFeeTitle = tvServiceFeeTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalTitle = tvTotalTitle;
    this.tvVAT = tvVAT;
    this.tvVATTitle = tvVATTitle;
    this.txtDone = txtDone;
    this.txtMsg = txtMsg;
    this.txtReview = txtReview;
  }

  /**
   * Returns the same LinearLayout that was handed to bind, narrowed from View by the cast made
   * there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater does not resolve the layout_ attributes of the
   * layout's root element, and the root is left detached for the caller to place.
   */
  @NonNull
  public static FragReorderbasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the method calls
   * addView on it directly.
   */
  @NonNull
  public static FragReorderbasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the inflater builds the root's LayoutParams from it. false
    // stops the inflater from attaching the root, and the code below adds it instead when asked.
    View root = inflater.inflate(R.layout.frag_reorderbasket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the 45 ids strictly in the order written and stops at the first one that is missing. If
   * several ids are missing, only the first is reported, and fixing that one can expose the next.
   * A view found with the right id but the wrong class fails in its cast with ClassCastException,
   * before the null check runs.
   */
  @NonNull
  public static FragReorderbasketBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so that after a break it still holds the id that failed, and
    // the message below can name it.
    int id;
    // Labeled block: each null result breaks out past the return, and falling out of the block
    // always means a view was missing. Example: if ll_slotInfo is absent, the 12 lookups before it
    // succeed, the 13th breaks with id set to R.id.ll_slotInfo, and the remaining 32 ids are never
    // searched.
    missingId: {
      id = R.id.imgStar;
      // findViewById searches rootView and its descendants, so the root itself would match if it
      // carried this id.
      ImageView imgStar = (ImageView) rootView.findViewById(id);
      if (imgStar == null) {
        break missingId;
      }

      // The id must be spelled as the layout spells it, which can differ from the field name
      // (iv_status_icon for ivStatusIcon), so renaming an id in the layout means changing the
      // matching line here.
      id = R.id.iv_status_icon;
      ImageView ivStatusIcon = (ImageView) rootView.findViewById(id);
      if (ivStatusIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.listViewOrder;
      LinearLayout listViewOrder = (LinearLayout) rootView.findViewById(id);
      if (listViewOrder == null) {
        break missingId;
      }

      id = R.id.ll_change_order;
      LinearLayout llChangeOrder = (LinearLayout) rootView.findViewById(id);
      if (llChangeOrder == null) {
        break missingId;
      }

      id = R.id.llDis;
      LinearLayout llDis = (LinearLayout) rootView.findViewById(id);
      if (llDis == null) {
        break missingId;
      }

      id = R.id.llDone;
      LinearLayout llDone = (LinearLayout) rootView.findViewById(id);
      if (llDone == null) {
        break missingId;
      }

      id = R.id.llMsg;
      LinearLayout llMsg = (LinearLayout) rootView.findViewById(id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.llPromo;
      LinearLayout llPromo = (LinearLayout) rootView.findViewById(id);
      if (llPromo == null) {
        break missingId;
      }

      id = R.id.llReOrder;
      LinearLayout llReOrder = (LinearLayout) rootView.findViewById(id);
      if (llReOrder == null) {
        break missingId;
      }

      id = R.id.llReview;
      LinearLayout llReview = (LinearLayout) rootView.findViewById(id);
      if (llReview == null) {
        break missingId;
      }

      id = R.id.llReviewOrder;
      LinearLayout llReviewOrder = (LinearLayout) rootView.findViewById(id);
      if (llReviewOrder == null) {
        break missingId;
      }

      id = R.id.ll_slotInfo;
      LinearLayout llSlotInfo = (LinearLayout) rootView.findViewById(id);
      if (llSlotInfo == null) {
        break missingId;
      }

      id = R.id.sentDisTextView;
      TextView sentDisTextView = (TextView) rootView.findViewById(id);
      if (sentDisTextView == null) {
        break missingId;
      }

      id = R.id.sentPromoTextView;
      TextView sentPromoTextView = (TextView) rootView.findViewById(id);
      if (sentPromoTextView == null) {
        break missingId;
      }

      id = R.id.text_change_order;
      TextView textChangeOrder = (TextView) rootView.findViewById(id);
      if (textChangeOrder == null) {
        break missingId;
      }

      id = R.id.text_currency_title;
      TextView textCurrencyTitle = (TextView) rootView.findViewById(id);
      if (textCurrencyTitle == null) {
        break missingId;
      }

      id = R.id.textDisAmount;
      TextView textDisAmount = (TextView) rootView.findViewById(id);
      if (textDisAmount == null) {
        break missingId;
      }

      id = R.id.textItemDisCount;
      TextView textItemDisCount = (TextView) rootView.findViewById(id);
      if (textItemDisCount == null) {
        break missingId;
      }

      id = R.id.textItemPromoCount;
      TextView textItemPromoCount = (TextView) rootView.findViewById(id);
      if (textItemPromoCount == null) {
        break missingId;
      }

      id = R.id.text_item_title;
      TextView textItemTitle = (TextView) rootView.findViewById(id);
      if (textItemTitle == null) {
        break missingId;
      }

      // Mixed case in the id (text_Order_date) is part of its name, so it must match the layout
      // exactly.
      id = R.id.text_Order_date;
      TextView textOrderDate = (TextView) rootView.findViewById(id);
      if (textOrderDate == null) {
        break missingId;
      }

      id = R.id.text_order_no;
      TextView textOrderNo = (TextView) rootView.findViewById(id);
      if (textOrderNo == null) {
        break missingId;
      }

      id = R.id.text_order_status;
      TextView textOrderStatus = (TextView) rootView.findViewById(id);
      if (textOrderStatus == null) {
        break missingId;
      }

      id = R.id.textPromoAmount;
      TextView textPromoAmount = (TextView) rootView.findViewById(id);
      if (textPromoAmount == null) {
        break missingId;
      }

      id = R.id.text_qty_title;
      TextView textQtyTitle = (TextView) rootView.findViewById(id);
      if (textQtyTitle == null) {
        break missingId;
      }

      id = R.id.text_retailer_address;
      TextView textRetailerAddress = (TextView) rootView.findViewById(id);
      if (textRetailerAddress == null) {
        break missingId;
      }

      id = R.id.text_retailer_location_address;
      TextView textRetailerLocationAddress = (TextView) rootView.findViewById(id);
      if (textRetailerLocationAddress == null) {
        break missingId;
      }

      id = R.id.text_retailer_name;
      TextView textRetailerName = (TextView) rootView.findViewById(id);
      if (textRetailerName == null) {
        break missingId;
      }

      id = R.id.text_slotInfo;
      TextView textSlotInfo = (TextView) rootView.findViewById(id);
      if (textSlotInfo == null) {
        break missingId;
      }

      id = R.id.text_slotInfo_title;
      TextView textSlotInfoTitle = (TextView) rootView.findViewById(id);
      if (textSlotInfoTitle == null) {
        break missingId;
      }

      // From here the lookups are all TextViews; a view with one of these ids that does not extend
      // TextView fails in the cast.
      id = R.id.tvGrandTotal;
      TextView tvGrandTotal = (TextView) rootView.findViewById(id);
      if (tvGrandTotal == null) {
        break missingId;
      }

      id = R.id.tvGrandTotalTitle;
      TextView tvGrandTotalTitle = (TextView) rootView.findViewById(id);
      if (tvGrandTotalTitle == null) {
        break missingId;
      }

      id = R.id.tvReOrder;
      TextView tvReOrder = (TextView) rootView.findViewById(id);
      if (tvReOrder == null) {
        break missingId;
      }

      id = R.id.tvRetailerNaMsg;
      TextView tvRetailerNaMsg = (TextView) rootView.findViewById(id);
      if (tvRetailerNaMsg == null) {
        break missingId;
      }

      id = R.id.tvReviewOrder;
      TextView tvReviewOrder = (TextView) rootView.findViewById(id);
      if (tvReviewOrder == null) {
        break missingId;
      }

      id = R.id.tvServiceFee;
      TextView tvServiceFee = (TextView) rootView.findViewById(id);
      if (tvServiceFee == null) {
        break missingId;
      }

      id = R.id.tvServiceFeeTitle;
      TextView tvServiceFeeTitle = (TextView) rootView.findViewById(id);
      if (tvServiceFeeTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = (TextView) rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalTitle;
      TextView tvTotalTitle = (TextView) rootView.findViewById(id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.tvVAT;
      TextView tvVAT = (TextView) rootView.findViewById(id);
      if (tvVAT == null) {
        break missingId;
      }

      id = R.id.tvVATTitle;
      TextView tvVATTitle = (TextView) rootView.findViewById(id);
      if (tvVATTitle == null) {
        break missingId;
      }

      id = R.id.txtDone;
      TextView txtDone = (TextView) rootView.findViewById(id);
      if (txtDone == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = (TextView) rootView.findViewById(id);
      if (txtMsg == null) {
        break missingId;
      }

      // Last lookup; getting past this check means all 45 views were found.
      id = R.id.txtReview;
      TextView txtReview = (TextView) rootView.findViewById(id);
      if (txtReview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      // The arguments follow the constructor's parameter order one for one.
      return new FragReorderbasketBinding((LinearLayout) rootView, imgStar, ivStatusIcon,
          linearLayout11, listViewOrder, llChangeOrder, llDis, llDone, llMsg, llPromo, llReOrder,
          llReview, llReviewOrder, llSlotInfo, sentDisTextView, sentPromoTextView, textChangeOrder,
          textCurrencyTitle, textDisAmount, textItemDisCount, textItemPromoCount, textItemTitle,
          textOrderDate, textOrderNo, textOrderStatus, textPromoAmount, textQtyTitle,
          textRetailerAddress, textRetailerLocationAddress, textRetailerName, textSlotInfo,
          textSlotInfoTitle, tvGrandTotal, tvGrandTotalTitle, tvReOrder, tvRetailerNaMsg,
          tvReviewOrder, tvServiceFee, tvServiceFeeTitle, tvTotalPrice, tvTotalTitle, tvVAT,
          tvVATTitle, txtDone, txtMsg, txtReview);
    }
    // Reached only through a break, so id names the missing view. getResourceName gives the
    // package:type/entry form, for example "com.velrivik.shopper:id/txtReview" if that lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it passes through both inflate overloads to their callers without any
    // declaration.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
