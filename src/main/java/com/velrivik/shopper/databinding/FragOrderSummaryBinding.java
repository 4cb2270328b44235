/*
 * Holds references to every view bind needs from the frag_order_summary layout, whose root must be
 * a CoordinatorLayout. Most fields are the views themselves. Divider, topDivider and
 * viewPaymentMethod instead hold bindings of included layouts, each built by handing the found
 * container view to that binding type's bind. bind checks the IDs one at a time in a fixed order
 * and stops at the first missing one, so a layout lacking several views reports only the earliest.
 * The inflate overloads inflate the layout and finish in bind.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class FragOrderSummaryBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the received root to it. A root of any other
   * class fails there with ClassCastException, after every lookup has already passed.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Looked up as a plain View, so a view of any class carrying this ID is accepted.
   */
  @NonNull
  public final View background;

  @NonNull
  public final Button btnAddCard;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout clOrderInfo;

  @NonNull
  public final ConstraintLayout clShopperInfo;

  @NonNull
  public final TextView discountedBillAmount;

  @NonNull
  public final TextView discountedBillAmountTitle;

  /**
   * Holds a binding built from the view with ID divider, not that view itself.
   */
  @NonNull
  public final LayoutDividerWithDashesBinding divider;

  /**
   * Holds the EditText, not its text. Call getText when the value is needed, since the field does
   * not change when the user types.
   */
  @NonNull
  public final EditText etNote;

  @NonNull
  public final ImageView imgProfilePic;

  @NonNull
  public final View layoutBackground;

  @NonNull
  public final ConstraintLayout layoutOtherFields;

  @NonNull
  public final RelativeLayout llAmountAfterDiscount;

  @NonNull
  public final LinearLayout llPromo;

  @NonNull
  public final RelativeLayout llPromoInfo;

  @NonNull
  public final ConstraintLayout paymentDetails;

  /**
   * Found by ID like the other children. getRoot returns the CoordinatorLayout passed to bind, not
   * this view.
   */
  @NonNull
  public final RelativeLayout rlRootView;

  /**
   * This class sets neither an adapter nor a layout manager on the list. Whatever shows items in
   * it must set them itself.
   */
  @NonNull
  public final RecyclerView rvProductImages;

  @NonNull
  public final FrameLayout rvProductImagesHolder;

  /**
   * Holds a LayoutDividerBinding built from the view with ID topDivider, which is a different
   * binding type from the one divider holds.
   */
  @NonNull
  public final LayoutDividerBinding topDivider;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDeliverAddressTitle;

  @NonNull
  public final TextView tvDeliveryType;

  @NonNull
  public final TextView tvGrandTotal;

  @NonNull
  public final TextView tvGrandTotalTitle;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvPromo;

  @NonNull
  public final TextView tvPromoCode;

  @NonNull
  public final TextView tvPromoTitle;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvQuantityTitle;

  @NonNull
  public final TextView tvRetailerName;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvServiceFeeTitle;

  @NonNull
  public final TextView tvSetDeliveryTime;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVAT;

  @NonNull
  public final TextView tvVATTitle;

  /**
   * Holds a binding built from the container with ID viewPaymentMethod. The included views are
   * reached through it rather than through fields of this class.
   */
  @NonNull
  public final LayoutSelectedPaymentMethodBinding viewPaymentMethod;

  /**
   * Private, so instances come only from bind. The parameters are positional and many share the
   * type TextView, so swapping two arguments at the call in bind still compiles and silently wires
   * the wrong view.
   */
  private FragOrderSummaryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View background, @NonNull Button btnAddCard, @NonNull Button btnConfirm,
      @NonNull ConstraintLayout clOrderInfo, @NonNull ConstraintLayout clShopperInfo,
      @NonNull TextView discountedBillAmount, @NonNull TextView discountedBillAmountTitle,
      @NonNull LayoutDividerWithDashesBinding divider, @NonNull EditText etNote,
      @NonNull ImageView imgProfilePic, @NonNull View layoutBackground,
      @NonNull ConstraintLayout layoutOtherFields,
      @NonNull RelativeLayout llAmountAfterDiscount, @NonNull LinearLayout llPromo,
      @NonNull RelativeLayout llPromoInfo, @NonNull ConstraintLayout paymentDetails,
      @NonNull RelativeLayout rlRootView, @NonNull RecyclerView rvProductImages,
      @NonNull FrameLayout rvProductImagesHolder, @NonNull LayoutDividerBinding topDivider,
      @NonNull TextView tvAddress, @NonNull TextView tvDeliverAddressTitle,
      @NonNull TextView tvDeliveryType, @NonNull TextView tvGrandTotal,
      @NonNull TextView tvGrandTotalTitle, @NonNull TextView tvNameTitle,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneTitle, @NonNull TextView tvPromo,
      @NonNull TextView tvPromoCode, @NonNull TextView tvPromoTitle,
      @NonNull TextView tvQuantity, @NonNull TextView tvQuantityTitle,
      @NonNull TextView tvRetailerName, @NonNull TextView tvServiceFee,
      @NonNull TextView tvServiceFeeTitle, @NonNull TextView tvSetDeliveryTime,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalTitle, @NonNull TextView tvUserName,
      @NonNull TextView tvVAT, @NonNull TextView tvVATTitle,
      @NonNull LayoutSelectedPaymentMethodBinding viewPaymentMethod) {
    this.rootView = rootView;
    this.background = background;
    this.btnAddCard = btnAddCard;
    this.btnConfirm = btnConfirm;
    this.clOrderInfo = clOrderInfo;
    this.clShopperInfo = clShopperInfo;
    this.discountedBillAmount = discountedBillAmount;
    this.discountedBillAmountTitle = discountedBillAmountTitle;
    this.divider = divider;
    this.etNote = etNote;
    this.imgProfilePic = imgProfilePic;
    this.layoutBackground = layoutBackground;
    this.layoutOtherFields = layoutOtherFields;
    this.llAmountAfterDiscount = llAmountAfterDiscount;
    this.llPromo = llPromo;
    this.llPromoInfo = llPromoInfo;
    this.paymentDetails = paymentDetails;
    this.rlRootView = rlRootView;
    this.rvProductImages = rvProductImages;
    this.rvProductImagesHolder = rvProductImagesHolder;
    this.topDivider = topDivider;
    this.tvAddress = tvAddress;
    this.tvDeliverAddressTitle = tvDeliverAddressTitle;
    this.tvDeliveryType = tvDeliveryType;
    this.tvGrandTotal = tvGrandTotal;
    this.tvGrandTotalTitle = tvGrandTotalTitle;
    this.tvNameTitle = tvNameTitle;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvPromo = tvPromo;
    this.tvPromoCode = tvPromoCode;
    this.tvPromoTitle = tvPromoTitle;
    this.tvQuantity = tvQuantity;
    this.tvQuantityTitle = tvQuantityTitle;
    this.tvRetailerName = tvRetailerName;
    this.tvServiceFee = tvServiceFee;
    this.tvServiceFeeTitle = tvServiceFeeTitle;
    this.tvSetDeliveryTime = tvSetDeliveryTime;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
    this.tvUserName = tvUserName;
    this.tvVAT = tvVAT;
    this.tvVATTitle = tvVATTitle;
    this.viewPaymentMethod = viewPaymentMethod;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach. The root's layout_ attributes then have no
    // parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded. With true, the inflater would return the parent, and bind
    // would then search from the parent instead of from this layout's root.
    View root = inflater.inflate(R.layout.frag_order_summary, parent, false);
    // When true, parent must be non-null, because addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragOrderSummaryBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      // First in the sequence, so a tree missing every view reports background.
      id = R.id.background;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btnAddCard;
      // findViewById is generic, so the cast to Button happens at this assignment. A view of an
      // unrelated class with this ID throws ClassCastException instead of reaching the null check.
      Button btnAddCard = rootView.findViewById(id);
      if (btnAddCard == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.clOrderInfo;
      ConstraintLayout clOrderInfo = rootView.findViewById(id);
      if (clOrderInfo == null) {
        break missingId;
      }

      id = R.id.clShopperInfo;
      ConstraintLayout clShopperInfo = rootView.findViewById(id);
      if (clShopperInfo == null) {
        break missingId;
      }

      id = R.id.discounted_bill_amount;
      TextView discountedBillAmount = rootView.findViewById(id);
      if (discountedBillAmount == null) {
        break missingId;
      }

      // The ID name has a capital T. Resource names are case-sensitive, so the layout must declare
      // it spelled exactly like this.
      id = R.id.discounted_bill_amount_Title;
      TextView discountedBillAmountTitle = rootView.findViewById(id);
      if (discountedBillAmountTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      // Only the included container is checked for null here. The views inside it are resolved by
      // the nested bind on the following statement.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }
      LayoutDividerWithDashesBinding binding_divider = LayoutDividerWithDashesBinding.bind(divider);

      id = R.id.etNote;
      EditText etNote = rootView.findViewById(id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.imgProfilePic;
      ImageView imgProfilePic = rootView.findViewById(id);
      if (imgProfilePic == null) {
        break missingId;
      }

      id = R.id.layoutBackground;
      View layoutBackground = rootView.findViewById(id);
      if (layoutBackground == null) {
        break missingId;
      }

      id = R.id.layoutOtherFields;
      ConstraintLayout layoutOtherFields = rootView.findViewById(id);
      if (layoutOtherFields == null) {
        break missingId;
      }

      id = R.id.llAmountAfterDiscount;
      RelativeLayout llAmountAfterDiscount = rootView.findViewById(id);
      if (llAmountAfterDiscount == null) {
        break missingId;
      }

      id = R.id.llPromo;
      LinearLayout llPromo = rootView.findViewById(id);
      if (llPromo == null) {
        break missingId;
      }

      id = R.id.llPromoInfo;
      RelativeLayout llPromoInfo = rootView.findViewById(id);
      if (llPromoInfo == null) {
        break missingId;
      }

      id = R.id.paymentDetails;
      ConstraintLayout paymentDetails = rootView.findViewById(id);
      if (paymentDetails == null) {
        break missingId;
      }

      id = R.id.rl_root_view;
      RelativeLayout rlRootView = rootView.findViewById(id);
      if (rlRootView == null) {
        break missingId;
      }

      id = R.id.rvProductImages;
      RecyclerView rvProductImages = rootView.findViewById(id);
      if (rvProductImages == null) {
        break missingId;
      }

      id = R.id.rvProductImagesHolder;
      FrameLayout rvProductImagesHolder = rootView.findViewById(id);
      if (rvProductImagesHolder == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }
      LayoutDividerBinding binding_topDivider = LayoutDividerBinding.bind(topDivider);

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDeliverAddressTitle;
      TextView tvDeliverAddressTitle = rootView.findViewById(id);
      if (tvDeliverAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvDeliveryType;
      TextView tvDeliveryType = rootView.findViewById(id);
      if (tvDeliveryType == null) {
        break missingId;
      }

      // The total, grand total and their titles are all required. A layout that leaves out any of
      // them fails bind, even if the summary is never shown.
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

      id = R.id.tvNameTitle;
      TextView tvNameTitle = rootView.findViewById(id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneTitle;
      TextView tvPhoneTitle = rootView.findViewById(id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      // The promo text, code and title are all required, with no optional lookup. A layout variant
      // without the promo views cannot be bound by this class.
      id = R.id.tvPromo;
      TextView tvPromo = rootView.findViewById(id);
      if (tvPromo == null) {
        break missingId;
      }

      id = R.id.tvPromoCode;
      TextView tvPromoCode = rootView.findViewById(id);
      if (tvPromoCode == null) {
        break missingId;
      }

      id = R.id.tvPromoTitle;
      TextView tvPromoTitle = rootView.findViewById(id);
      if (tvPromoTitle == null) {
        break missingId;
      }

      // The ID is tv_quantity while the field is tvQuantity. If the layout ID is renamed, this
      // R.id constant must change with it, or the code no longer compiles.
      id = R.id.tv_quantity;
      TextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_quantity_title;
      TextView tvQuantityTitle = rootView.findViewById(id);
      if (tvQuantityTitle == null) {
        break missingId;
      }

      id = R.id.tv_retailer_name;
      TextView tvRetailerName = rootView.findViewById(id);
      if (tvRetailerName == null) {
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

      id = R.id.tvSetDeliveryTime;
      TextView tvSetDeliveryTime = rootView.findViewById(id);
      if (tvSetDeliveryTime == null) {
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

      // This ID comes from com.sendbird.ixtatro.R rather than the app's R. The lookup succeeds
      // only if the inflated tree has a view with that exact ID value.
      id = com.sendbird.ixtatro.R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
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

      id = R.id.viewPaymentMethod;
      // Last required view. Its nested bind runs only after every earlier lookup succeeded, so it
      // never runs for a tree that fails earlier.
      View viewPaymentMethod = rootView.findViewById(id);
      if (viewPaymentMethod == null) {
        break missingId;
      }
      LayoutSelectedPaymentMethodBinding binding_viewPaymentMethod = LayoutSelectedPaymentMethodBinding.bind(viewPaymentMethod);

      // Arguments must follow the constructor's parameter order exactly. The nested bindings go
      // where their fields expect them, not the raw container views found for them.
      return new FragOrderSummaryBinding((CoordinatorLayout) rootView, background, btnAddCard,
          btnConfirm, clOrderInfo, clShopperInfo, discountedBillAmount, discountedBillAmountTitle,
          binding_divider, etNote, imgProfilePic, layoutBackground, layoutOtherFields,
          llAmountAfterDiscount, llPromo, llPromoInfo, paymentDetails, rlRootView,
          rvProductImages, rvProductImagesHolder, binding_topDivider, tvAddress, tvDeliverAddressTitle,
          tvDeliveryType, tvGrandTotal, tvGrandTotalTitle, tvNameTitle, tvPhone, tvPhoneTitle,
          tvPromo, tvPromoCode, tvPromoTitle, tvQuantity, tvQuantityTitle, tvRetailerName,
          tvServiceFee, tvServiceFeeTitle, tvSetDeliveryTime, tvTotal, tvTotalTitle, tvUserName,
          tvVAT, tvVATTitle, binding_viewPaymentMethod);
    }
    // getResourceName expands the failed int ID into its package:type/entry name. For an ID
    // unknown to these Resources, it throws Resources.NotFoundException instead of the exception
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, so the error says which view is absent instead of
    // failing later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
