/*
 * Binds the checkout screen's layout to typed fields. inflate loads
 * R.layout.layout_checkout_fragment and hands the root to bind. bind looks up each required child
 * by its ID and, once every one is found, passes them with the root to the private constructor.
 * Callers then reach each view through the public final fields and the whole tree through getRoot.
 * bind builds no instance unless all lookups succeed, so no field of a constructed binding is
 * null. The root must also be a ConstraintLayout, because bind casts it to that type.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;
import com.velrivik.shopper.ui.custom.CollectorDetailsView;
import com.velrivik.shopper.ui.custom.EnterPromoView;
import com.velrivik.shopper.ui.custom.OrderPricesView;
import com.velrivik.shopper.ui.custom.cart_views.DeliverySlotView;
import com.velrivik.shopper.ui.custom.cart_views.PaymentMethodsView;

/**
 * Implements ViewBinding, so code written against that interface can read the layout root through
 * getRoot without knowing this concrete type.
 */
public final class LayoutCheckoutFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is kept private and exposed only through getRoot, which narrows
   * the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a ConstraintLayout container rather than a button widget, so click listeners and state
   * changes for this control are set on the layout itself.
   */
  @NonNull
  public final ConstraintLayout btnPlaceOrder;

  @NonNull
  public final ConstraintLayout buttonCard;

  @NonNull
  public final View buttonsSeparator;

  /**
   * car and collector share the CollectorDetailsView type but are looked up by separate IDs, so
   * each refers to its own view in the tree.
   */
  @NonNull
  public final CollectorDetailsView car;

  @NonNull
  public final CollectorDetailsView collector;

  @NonNull
  public final DeliverySlotView deliverySlotView;

  @NonNull
  public final EnterPromoView enterPromoView;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final View invisibleView;

  @NonNull
  public final ImageView ivClearNote;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final ConstraintLayout layoutLocation;

  @NonNull
  public final ConstraintLayout layoutName;

  @NonNull
  public final ConstraintLayout layoutNote;

  @NonNull
  public final ConstraintLayout layoutUserDetail;

  @NonNull
  public final ConstraintLayout layoutUserLocation;

  @NonNull
  public final ConstraintLayout noteFreshFood;

  @NonNull
  public final View noteSeparator;

  @NonNull
  public final OrderPricesView orderPrices;

  @NonNull
  public final PaymentMethodsView paymentMethod;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCVVError;

  @NonNull
  public final TextView tvComma;

  @NonNull
  public final TextView tvEnterPromo;

  @NonNull
  public final TextView tvItemsOnCheckoutButton;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoteFreshFoods;

  @NonNull
  public final TextView tvNoteLength;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPlaceOrder;

  @NonNull
  public final TextView tvPriceOnCheckoutButton;

  @NonNull
  public final TextView tvSavedAmountCart;

  @NonNull
  public final TextView tvShowReceipt;

  /**
   * Private so that instances come only from bind, which has already found every argument; the
   * constructor only stores references and does no checks of its own.
   */
  private LayoutCheckoutFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnPlaceOrder, @NonNull ConstraintLayout buttonCard,
      @NonNull View buttonsSeparator, @NonNull CollectorDetailsView car,
      @NonNull CollectorDetailsView collector, @NonNull DeliverySlotView deliverySlotView,
      @NonNull EnterPromoView enterPromoView, @NonNull EditText etNote,
      @NonNull View invisibleView, @NonNull ImageView ivClearNote, @NonNull ImageView ivInfo,
      @NonNull ImageView ivLocation, @NonNull AppCompatImageView ivProfile,
      @NonNull ConstraintLayout layoutLocation, @NonNull ConstraintLayout layoutName,
      @NonNull ConstraintLayout layoutNote, @NonNull ConstraintLayout layoutUserDetail,
      @NonNull ConstraintLayout layoutUserLocation, @NonNull ConstraintLayout noteFreshFood,
      @NonNull View noteSeparator, @NonNull OrderPricesView orderPrices,
      @NonNull PaymentMethodsView paymentMethod, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvCVVError, @NonNull TextView tvComma, @NonNull TextView tvEnterPromo,
      @NonNull TextView tvItemsOnCheckoutButton, @NonNull TextView tvLocation,
      @NonNull TextView tvLocationHeader, @NonNull TextView tvName,
      @NonNull TextView tvNoteFreshFoods, @NonNull TextView tvNoteLength, @NonNull TextView tvNumber,
      @NonNull TextView tvPlaceOrder, @NonNull TextView tvPriceOnCheckoutButton,
      @NonNull TextView tvSavedAmountCart, @NonNull TextView tvShowReceipt) {
    this.rootView = rootView;
    this.btnPlaceOrder = btnPlaceOrder;
    this.buttonCard = buttonCard;
    this.buttonsSeparator = buttonsSeparator;
    this.car = car;
    this.collector = collector;
    this.deliverySlotView = deliverySlotView;
    this.enterPromoView = enterPromoView;
    this.etNote = etNote;
    this.invisibleView = invisibleView;
    this.ivClearNote = ivClearNote;
    this.ivInfo = ivInfo;
    this.ivLocation = ivLocation;
    this.ivProfile = ivProfile;
    this.layoutLocation = layoutLocation;
    this.layoutName = layoutName;
    this.layoutNote = layoutNote;
    this.layoutUserDetail = layoutUserDetail;
    this.layoutUserLocation = layoutUserLocation;
    this.noteFreshFood = noteFreshFood;
    this.noteSeparator = noteSeparator;
    this.orderPrices = orderPrices;
    this.paymentMethod = paymentMethod;
    this.scrollView = scrollView;
    this.tvCVVError = tvCVVError;
    this.tvComma = tvComma;
    this.tvEnterPromo = tvEnterPromo;
    this.tvItemsOnCheckoutButton = tvItemsOnCheckoutButton;
    this.tvLocation = tvLocation;
    this.tvLocationHeader = tvLocationHeader;
    this.tvName = tvName;
    this.tvNoteFreshFoods = tvNoteFreshFoods;
    this.tvNoteLength = tvNoteLength;
    this.tvNumber = tvNumber;
    this.tvPlaceOrder = tvPlaceOrder;
    this.tvPriceOnCheckoutButton = tvPriceOnCheckoutButton;
    this.tvSavedAmountCart = tvSavedAmountCart;
    this.tvShowReceipt = tvShowReceipt;
  }

  /**
   * Returns the same root object that was passed to bind, not a copy and not a fresh lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment, so the returned root is detached and has no parent
   * to resolve its XML layout parameters against.
   */
  @NonNull
  public static LayoutCheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and adds the root itself when asked, so bind
   * receives the inflated root and not the parent that LayoutInflater would return when attaching.
   */
  @NonNull
  public static LayoutCheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_checkout_fragment, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent fails here with
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind checks the freshly inflated tree, a layout lacking any expected ID fails at
    // inflate time rather than later when a field is first used.
    return bind(root);
  }

  @NonNull
  public static LayoutCheckoutFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID of the
    // lookup that failed, which the error path below reads.
    int id;
    // Each lookup sets id first and leaves this block on the first null, so later views are never
    // searched; if every lookup succeeds the block returns and the code after it is not reached.
    missingId: {
      id = R.id.btnPlaceOrder;
      ConstraintLayout btnPlaceOrder = rootView.findViewById(id);
      if (btnPlaceOrder == null) {
        break missingId;
      }

      id = R.id.buttonCard;
      ConstraintLayout buttonCard = rootView.findViewById(id);
      if (buttonCard == null) {
        break missingId;
      }

      id = R.id.buttonsSeparator;
      View buttonsSeparator = rootView.findViewById(id);
      if (buttonsSeparator == null) {
        break missingId;
      }

      id = R.id.car;
      CollectorDetailsView car = rootView.findViewById(id);
      if (car == null) {
        break missingId;
      }

      id = R.id.collector;
      CollectorDetailsView collector = rootView.findViewById(id);
      if (collector == null) {
        break missingId;
      }

      id = R.id.deliverySlotView;
      DeliverySlotView deliverySlotView = rootView.findViewById(id);
      if (deliverySlotView == null) {
        break missingId;
      }

      id = R.id.enterPromoView;
      EnterPromoView enterPromoView = rootView.findViewById(id);
      if (enterPromoView == null) {
        break missingId;
      }

      id = R.id.etNote;
      EditText etNote = rootView.findViewById(id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.invisibleView;
      View invisibleView = rootView.findViewById(id);
      if (invisibleView == null) {
        break missingId;
      }

      id = R.id.ivClearNote;
      ImageView ivClearNote = rootView.findViewById(id);
      if (ivClearNote == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      AppCompatImageView ivProfile = rootView.findViewById(id);
      if (ivProfile == null) {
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

      id = R.id.layoutNote;
      ConstraintLayout layoutNote = rootView.findViewById(id);
      if (layoutNote == null) {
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

      id = R.id.noteFreshFood;
      ConstraintLayout noteFreshFood = rootView.findViewById(id);
      if (noteFreshFood == null) {
        break missingId;
      }

      id = R.id.noteSeparator;
      View noteSeparator = rootView.findViewById(id);
      if (noteSeparator == null) {
        break missingId;
      }

      // The resource ID here is underscored while the field is camel case, so renaming
      // order_prices in the layout XML means changing this reference, not the field.
      id = R.id.order_prices;
      OrderPricesView orderPrices = rootView.findViewById(id);
      if (orderPrices == null) {
        break missingId;
      }

      // Same mismatch as above: payment_method in the layout feeds the paymentMethod field, so the
      // two names change independently.
      id = R.id.payment_method;
      PaymentMethodsView paymentMethod = rootView.findViewById(id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCVVError;
      TextView tvCVVError = rootView.findViewById(id);
      if (tvCVVError == null) {
        break missingId;
      }

      id = R.id.tvComma;
      TextView tvComma = rootView.findViewById(id);
      if (tvComma == null) {
        break missingId;
      }

      id = R.id.tvEnterPromo;
      TextView tvEnterPromo = rootView.findViewById(id);
      if (tvEnterPromo == null) {
        break missingId;
      }

      id = R.id.tvItemsOnCheckoutButton;
      TextView tvItemsOnCheckoutButton = rootView.findViewById(id);
      if (tvItemsOnCheckoutButton == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationHeader;
      TextView tvLocationHeader = rootView.findViewById(id);
      if (tvLocationHeader == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNoteFreshFoods;
      TextView tvNoteFreshFoods = rootView.findViewById(id);
      if (tvNoteFreshFoods == null) {
        break missingId;
      }

      id = R.id.tvNoteLength;
      TextView tvNoteLength = rootView.findViewById(id);
      if (tvNoteLength == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPlaceOrder;
      TextView tvPlaceOrder = rootView.findViewById(id);
      if (tvPlaceOrder == null) {
        break missingId;
      }

      id = R.id.tvPriceOnCheckoutButton;
      TextView tvPriceOnCheckoutButton = rootView.findViewById(id);
      if (tvPriceOnCheckoutButton == null) {
        break missingId;
      }

      id = R.id.tvSavedAmountCart;
      TextView tvSavedAmountCart = rootView.findViewById(id);
      if (tvSavedAmountCart == null) {
        break missingId;
      }

      id = R.id.tvShowReceipt;
      TextView tvShowReceipt = rootView.findViewById(id);
      if (tvShowReceipt == null) {
        break missingId;
      }

      // The cast runs only after every child was found, so a root of any other type fails here
      // with ClassCastException rather than with the missing-ID message.
      return new LayoutCheckoutFragmentBinding((ConstraintLayout) rootView, btnPlaceOrder,
          buttonCard, buttonsSeparator, car, collector, deliverySlotView, enterPromoView, etNote,
          invisibleView, ivClearNote, ivInfo, ivLocation, ivProfile, layoutLocation, layoutName,
          layoutNote, layoutUserDetail, layoutUserLocation, noteFreshFood, noteSeparator, orderPrices,
          paymentMethod, scrollView, tvCVVError, tvComma, tvEnterPromo, tvItemsOnCheckoutButton,
          tvLocation, tvLocationHeader, tvName, tvNoteFreshFoods, tvNoteLength, tvNumber,
          tvPlaceOrder, tvPriceOnCheckoutButton, tvSavedAmountCart, tvShowReceipt);
    }
    // Turns the failed numeric ID into its full resource name. For example, if tvComma is absent
    // and all earlier views were found, id equals R.id.tvComma and the message ends with
    // id/tvComma.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, which keeps the @NonNull contract of bind and of every
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
