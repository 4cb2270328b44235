/*
 * Wraps one order-list entry's view tree so callers reach its views as typed, final fields instead
 * of repeated lookups. Callers either inflate the layout through one of the inflate overloads,
 * which both end in bind, or pass an already inflated root straight to bind. bind resolves each
 * child by id in a fixed order and builds the instance only when every one is found. Otherwise it
 * throws NullPointerException carrying the missing id's resource name. Because the fields are
 * final, a binding stays tied to the one view tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;
import com.velrivik.shopper.ui.custom.OrderCardView;

public final class LayoutMyOrdersItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnChooseReplacements;

  @NonNull
  public final TextView btnEditOrder;

  @NonNull
  public final ImageView ivViewMoreArrow;

  @NonNull
  public final LinearLayout layoutCollector;

  @NonNull
  public final LinearLayout layoutCollectorCar;

  @NonNull
  public final ConstraintLayout layoutDetails;

  @NonNull
  public final LinearLayout llViewMore;

  @NonNull
  public final View orderCardSeparator;

  @NonNull
  public final OrderCardView orderCardView;

  /**
   * Not a child view: bind fills this with the root itself cast to ConstraintLayout, so it is the
   * same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView rvProductImages;

  @NonNull
  public final TextView textRetailerAddress;

  @NonNull
  public final TextView textRetailerAddressTo;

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
  public final TextView tvTo;

  @NonNull
  public final TextView tvViewMore;

  @NonNull
  public final TextView txtOrderNoTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor just stores them.
   */
  private LayoutMyOrdersItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnChooseReplacements, @NonNull TextView btnEditOrder,
      @NonNull ImageView ivViewMoreArrow, @NonNull LinearLayout layoutCollector,
      @NonNull LinearLayout layoutCollectorCar, @NonNull ConstraintLayout layoutDetails,
      @NonNull LinearLayout llViewMore, @NonNull View orderCardSeparator,
      @NonNull OrderCardView orderCardView, @NonNull ConstraintLayout parent,
      @NonNull RecyclerView rvProductImages, @NonNull TextView textRetailerAddress,
      @NonNull TextView textRetailerAddressTo, @NonNull TextView tvCollector,
      @NonNull TextView tvCollectorCar, @NonNull TextView tvFrom, @NonNull TextView tvOrderDetails,
      @NonNull TextView tvOrderNo, @NonNull TextView tvTo, @NonNull TextView tvViewMore,
      @NonNull TextView txtOrderNoTitle) {
    this.rootView = rootView;
    this.btnChooseReplacements = btnChooseReplacements;
    this.btnEditOrder = btnEditOrder;
    this.ivViewMoreArrow = ivViewMoreArrow;
    this.layoutCollector = layoutCollector;
    this.layoutCollectorCar = layoutCollectorCar;
    this.layoutDetails = layoutDetails;
    this.llViewMore = llViewMore;
    this.orderCardSeparator = orderCardSeparator;
    this.orderCardView = orderCardView;
    this.parent = parent;
    this.rvProductImages = rvProductImages;
    this.textRetailerAddress = textRetailerAddress;
    this.textRetailerAddressTo = textRetailerAddressTo;
    this.tvCollector = tvCollector;
    this.tvCollectorCar = tvCollectorCar;
    this.tvFrom = tvFrom;
    this.tvOrderDetails = tvOrderDetails;
    this.tvOrderNo = tvOrderNo;
    this.tvTo = tvTo;
    this.tvViewMore = tvViewMore;
    this.txtOrderNoTitle = txtOrderNoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyOrdersItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called on it directly.
   */
  @NonNull
  public static LayoutMyOrdersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent while returning the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.layout_my_orders_item, parent, false);
    // Attaching by hand here keeps root, not parent, as the view that bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException for the first missing id in lookup order; if rootView is not a
   * ConstraintLayout, the casts below throw ClassCastException instead.
   */
  @NonNull
  public static LayoutMyOrdersItemBinding bind(@NonNull View rootView) {
    // Looks up every required view; on the first missing one, breaks out with its id.
    int id;
    // id is reassigned before each lookup, so after a break it names the lookup that failed. For
    // example, a missing tvFrom leaves id equal to R.id.tvFrom even though the earlier views were
    // found. The block's only normal exit is the return, so reaching the code after it always
    // means a failure.
    missingId: {
      id = R.id.btnChooseReplacements;
      TextView btnChooseReplacements = rootView.findViewById(id);
      if (btnChooseReplacements == null) {
        break missingId;
      }

      id = R.id.btnEditOrder;
      TextView btnEditOrder = rootView.findViewById(id);
      if (btnEditOrder == null) {
        break missingId;
      }

      id = R.id.ivViewMoreArrow;
      ImageView ivViewMoreArrow = rootView.findViewById(id);
      if (ivViewMoreArrow == null) {
        break missingId;
      }

      id = R.id.layoutCollector;
      LinearLayout layoutCollector = rootView.findViewById(id);
      if (layoutCollector == null) {
        break missingId;
      }

      id = R.id.layoutCollectorCar;
      LinearLayout layoutCollectorCar = rootView.findViewById(id);
      if (layoutCollectorCar == null) {
        break missingId;
      }

      id = R.id.layoutDetails;
      ConstraintLayout layoutDetails = rootView.findViewById(id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.llViewMore;
      LinearLayout llViewMore = rootView.findViewById(id);
      if (llViewMore == null) {
        break missingId;
      }

      id = R.id.orderCardSeparator;
      View orderCardSeparator = rootView.findViewById(id);
      if (orderCardSeparator == null) {
        break missingId;
      }

      id = R.id.orderCardView;
      OrderCardView orderCardView = rootView.findViewById(id);
      if (orderCardView == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot be missing and needs no id check;
      // this cast runs before the remaining lookups.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.rvProductImages;
      RecyclerView rvProductImages = rootView.findViewById(id);
      if (rvProductImages == null) {
        break missingId;
      }

      id = R.id.text_retailer_address;
      TextView textRetailerAddress = rootView.findViewById(id);
      if (textRetailerAddress == null) {
        break missingId;
      }

      id = R.id.text_retailer_address_to;
      TextView textRetailerAddressTo = rootView.findViewById(id);
      if (textRetailerAddressTo == null) {
        break missingId;
      }

      id = R.id.tvCollector;
      TextView tvCollector = rootView.findViewById(id);
      if (tvCollector == null) {
        break missingId;
      }

      id = R.id.tvCollectorCar;
      TextView tvCollectorCar = rootView.findViewById(id);
      if (tvCollectorCar == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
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

      id = R.id.tvTo;
      TextView tvTo = rootView.findViewById(id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tvViewMore;
      TextView tvViewMore = rootView.findViewById(id);
      if (tvViewMore == null) {
        break missingId;
      }

      id = R.id.txtOrderNoTitle;
      TextView txtOrderNoTitle = rootView.findViewById(id);
      if (txtOrderNoTitle == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the root is passed twice, once as rootView
      // and once as the public parent field.
      return new LayoutMyOrdersItemBinding((ConstraintLayout) rootView, btnChooseReplacements,
          btnEditOrder, ivViewMoreArrow, layoutCollector, layoutCollectorCar, layoutDetails,
          llViewMore, orderCardSeparator, orderCardView, parent, rvProductImages,
          textRetailerAddress, textRetailerAddressTo, tvCollector, tvCollectorCar, tvFrom,
          tvOrderDetails, tvOrderNo, tvTo, tvViewMore, txtOrderNoTitle);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
