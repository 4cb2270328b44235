/*
 * Gives typed access to the views of the order list item layout. inflate builds the tree from
 * R.layout.eg_layout_my_orders_item, optionally adds it to a parent, and passes the root to bind.
 * bind looks up each required child by resource id in a fixed order and builds the binding only
 * once every lookup has returned a view. The first id with no matching view ends the search and is
 * reported by name in a NullPointerException. Callers then read views straight from the public
 * final fields, and getRoot returns the top ConstraintLayout, which the parent field also refers
 * to.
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
import com.ixtatro.shoppercore.ui.custom.OrderCardView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Instances can only come from bind, because the constructor is private. Every field is assigned
 * once, so a binding stays tied to the single view tree it was made from.
 */
public final class EgLayoutMyOrdersItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(). It holds the same object as the public parent
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnChooseReplacements;

  @NonNull
  public final LinearLayout btnEditOrder;

  @NonNull
  public final LinearLayout btnRepeatOrder;

  @NonNull
  public final ConstraintLayout clActionBtnLayout;

  /**
   * Declared as RoundedImageView, so the view under this id in the layout must be of that class or
   * bind fails with a cast error.
   */
  @NonNull
  public final RoundedImageView ivRetailer;

  @NonNull
  public final ImageView ivViewMoreArrow;

  @NonNull
  public final LinearLayout layoutCollector;

  @NonNull
  public final LinearLayout layoutCollectorCar;

  @NonNull
  public final ConstraintLayout layoutDetails;

  @NonNull
  public final LinearLayout llPriceLayout;

  @NonNull
  public final LinearLayout llViewMore;

  /**
   * Declared with the custom OrderCardView type, so the layout must use that class for this id.
   */
  @NonNull
  public final OrderCardView orderCardView;

  /**
   * Not looked up by id. bind fills it with the root view itself, so it is a second name for
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView ratingLabelText;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final RecyclerView rvProductImages;

  /**
   * star1 through star5 are five separate required fields, and bind checks them in numeric order.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final LinearLayout starsContainer;

  @NonNull
  public final TextView textRetailerAddress;

  @NonNull
  public final TextView textRetailerAddressTo;

  @NonNull
  public final TextView textRetailerName;

  @NonNull
  public final TextView tvCollector;

  @NonNull
  public final TextView tvCollectorCar;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvOrderDetails;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderProductQuantity;

  @NonNull
  public final TextView tvOrderTotalPrice;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvViewMore;

  /**
   * Only stores references and makes no checks of its own. It relies on bind having confirmed that
   * every argument is a non-null view of the right type.
   */
  private EgLayoutMyOrdersItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnChooseReplacements, @NonNull LinearLayout btnEditOrder,
      @NonNull LinearLayout btnRepeatOrder, @NonNull ConstraintLayout clActionBtnLayout,
      @NonNull RoundedImageView ivRetailer, @NonNull ImageView ivViewMoreArrow,
      @NonNull LinearLayout layoutCollector, @NonNull LinearLayout layoutCollectorCar,
      @NonNull ConstraintLayout layoutDetails, @NonNull LinearLayout llPriceLayout,
      @NonNull LinearLayout llViewMore, @NonNull OrderCardView orderCardView,
      @NonNull ConstraintLayout parent, @NonNull TextView ratingLabelText,
      @NonNull LinearLayout ratingLayout, @NonNull RecyclerView rvProductImages,
      @NonNull ImageView star1, @NonNull ImageView star2, @NonNull ImageView star3,
      @NonNull ImageView star4, @NonNull ImageView star5, @NonNull LinearLayout starsContainer,
      @NonNull TextView textRetailerAddress, @NonNull TextView textRetailerAddressTo,
      @NonNull TextView textRetailerName, @NonNull TextView tvCollector,
      @NonNull TextView tvCollectorCar, @NonNull TextView tvFrom, @NonNull TextView tvOrderDetails,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderProductQuantity,
      @NonNull TextView tvOrderTotalPrice, @NonNull TextView tvTo, @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.btnChooseReplacements = btnChooseReplacements;
    this.btnEditOrder = btnEditOrder;
    this.btnRepeatOrder = btnRepeatOrder;
    this.clActionBtnLayout = clActionBtnLayout;
    this.ivRetailer = ivRetailer;
    this.ivViewMoreArrow = ivViewMoreArrow;
    this.layoutCollector = layoutCollector;
    this.layoutCollectorCar = layoutCollectorCar;
    this.layoutDetails = layoutDetails;
    this.llPriceLayout = llPriceLayout;
    this.llViewMore = llViewMore;
    this.orderCardView = orderCardView;
    this.parent = parent;
    this.ratingLabelText = ratingLabelText;
    this.ratingLayout = ratingLayout;
    this.rvProductImages = rvProductImages;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.starsContainer = starsContainer;
    this.textRetailerAddress = textRetailerAddress;
    this.textRetailerAddressTo = textRetailerAddressTo;
    this.textRetailerName = textRetailerName;
    this.tvCollector = tvCollector;
    this.tvCollectorCar = tvCollectorCar;
    this.tvFrom = tvFrom;
    this.tvOrderDetails = tvOrderDetails;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderProductQuantity = tvOrderProductQuantity;
    this.tvOrderTotalPrice = tvOrderTotalPrice;
    this.tvTo = tvTo;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached view. It passes a null parent and false, so the root gets no parent
   * and no layout params derived from one.
   */
  @NonNull
  public static EgLayoutMyOrdersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutMyOrdersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than the parent. A non-null parent then only supplies layout params, and attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.eg_layout_my_orders_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: it either returns a binding with all 35 views filled in or throws. A partly filled
   * binding is never returned.
   */
  @NonNull
  public static EgLayoutMyOrdersItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the code after the block needs for its message.
    int id;
    // Every break jumps past the return at the end of this block. Control can only reach the throw
    // below when a view is missing.
    missingId: {
      id = R.id.btnChooseReplacements;
      // The generic result is assigned to the declared type. A view of another class under this id
      // would throw ClassCastException here rather than yield null.
      LinearLayout btnChooseReplacements = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseReplacements == null) {
        break missingId;
      }

      id = R.id.btnEditOrder;
      LinearLayout btnEditOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnEditOrder == null) {
        break missingId;
      }

      id = R.id.btnRepeatOrder;
      LinearLayout btnRepeatOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeatOrder == null) {
        break missingId;
      }

      id = R.id.clActionBtnLayout;
      ConstraintLayout clActionBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (clActionBtnLayout == null) {
        break missingId;
      }

      id = R.id.ivRetailer;
      RoundedImageView ivRetailer = ViewBindings.findChildViewById(rootView, id);
      if (ivRetailer == null) {
        break missingId;
      }

      id = R.id.ivViewMoreArrow;
      ImageView ivViewMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivViewMoreArrow == null) {
        break missingId;
      }

      id = R.id.layoutCollector;
      LinearLayout layoutCollector = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollector == null) {
        break missingId;
      }

      id = R.id.layoutCollectorCar;
      LinearLayout layoutCollectorCar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollectorCar == null) {
        break missingId;
      }

      id = R.id.layoutDetails;
      ConstraintLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.llPriceLayout;
      LinearLayout llPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPriceLayout == null) {
        break missingId;
      }

      id = R.id.llViewMore;
      LinearLayout llViewMore = ViewBindings.findChildViewById(rootView, id);
      if (llViewMore == null) {
        break missingId;
      }

      id = R.id.orderCardView;
      OrderCardView orderCardView = ViewBindings.findChildViewById(rootView, id);
      if (orderCardView == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout, this cast throws ClassCastException before any of
      // the remaining ids are checked.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.ratingLabelText;
      TextView ratingLabelText = ViewBindings.findChildViewById(rootView, id);
      if (ratingLabelText == null) {
        break missingId;
      }

      id = R.id.ratingLayout;
      LinearLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.rvProductImages;
      RecyclerView rvProductImages = ViewBindings.findChildViewById(rootView, id);
      if (rvProductImages == null) {
        break missingId;
      }

      // Because star1 is looked up first, if several stars are missing, the message names star1's
      // id.
      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.starsContainer;
      LinearLayout starsContainer = ViewBindings.findChildViewById(rootView, id);
      if (starsContainer == null) {
        break missingId;
      }

      // The resource ids here use underscores while the fields are camelCase. The exception
      // message shows the underscore form, for example id/text_retailer_address.
      id = R.id.text_retailer_address;
      TextView textRetailerAddress = ViewBindings.findChildViewById(rootView, id);
      if (textRetailerAddress == null) {
        break missingId;
      }

      id = R.id.text_retailer_address_to;
      TextView textRetailerAddressTo = ViewBindings.findChildViewById(rootView, id);
      if (textRetailerAddressTo == null) {
        break missingId;
      }

      id = R.id.text_retailer_name;
      TextView textRetailerName = ViewBindings.findChildViewById(rootView, id);
      if (textRetailerName == null) {
        break missingId;
      }

      id = R.id.tvCollector;
      TextView tvCollector = ViewBindings.findChildViewById(rootView, id);
      if (tvCollector == null) {
        break missingId;
      }

      id = R.id.tvCollectorCar;
      TextView tvCollectorCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectorCar == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvOrderDetails;
      TextView tvOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetails == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvOrderProductQuantity;
      TextView tvOrderProductQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderProductQuantity == null) {
        break missingId;
      }

      id = R.id.tvOrderTotalPrice;
      TextView tvOrderTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvTo;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tvViewMore;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. rootView is cast again for the
      // root field, so the root and parent fields hold one object.
      return new EgLayoutMyOrdersItemBinding((ConstraintLayout) rootView, btnChooseReplacements,
          btnEditOrder, btnRepeatOrder, clActionBtnLayout, ivRetailer, ivViewMoreArrow,
          layoutCollector, layoutCollectorCar, layoutDetails, llPriceLayout, llViewMore,
          orderCardView, parent, ratingLabelText, ratingLayout, rvProductImages, star1, star2, star3,
          star4, star5, starsContainer, textRetailerAddress, textRetailerAddressTo, textRetailerName,
          tvCollector, tvCollectorCar, tvFrom, tvOrderDetails, tvOrderNo, tvOrderProductQuantity,
          tvOrderTotalPrice, tvTo, tvViewMore);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry. This
    // makes the failure readable instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported. Views later in the lookup order are not checked once
    // one fails, so fixing one may expose the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
