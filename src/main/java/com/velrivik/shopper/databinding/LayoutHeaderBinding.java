/*
 * Holds typed references to the views of the header layout so callers reach each one directly
 * instead of looking it up again. Instances come only from bind, which both inflate overloads call
 * after inflating R.layout.layout_header. bind looks up every required child of the given root in
 * a fixed order and passes them all to the private constructor. If any lookup returns null, bind
 * stops at that view and throws a NullPointerException naming its resource, so a returned binding
 * never holds a null field. The included store-specialities layout is wrapped in its own nested
 * binding, and the root is exposed through both getRoot and headerParent.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;
import com.velrivik.shopper.ui.custom.DeliverySwitchView;
import com.velrivik.shopper.ui.custom.home_views.LocationContainer;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ViewBinding so generic code can reach the header's root through getRoot; every view
 * field is final and assigned once in the constructor.
 */
public final class LayoutHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated header; bind casts the same root object for headerParent too, so both
   * refer to one instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addShoppingList;

  @NonNull
  public final TextView btnAddAddress;

  @NonNull
  public final TextView btnSignIn;

  @NonNull
  public final TextView btnSignUp;

  @NonNull
  public final TextView btnUndo;

  @NonNull
  public final TextView chatButton;

  @NonNull
  public final DeliverySwitchView deliverySwitchView;

  @NonNull
  public final TextView deliveryTimeTextView;

  @NonNull
  public final View extraPadding;

  @NonNull
  public final View fullIndicator;

  @NonNull
  public final Guideline guidelineIndicator;

  /**
   * Filled from the view with id group_divider, not an id matching this field's name, so layout
   * edits must keep that id pairing.
   */
  @NonNull
  public final ConstraintLayout halfIndicator;

  /**
   * Not looked up by id: it is the root cast to ConstraintLayout, the same instance getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout headerParent;

  @NonNull
  public final ConstraintLayout indicator;

  @NonNull
  public final ImageView ivAddressInfo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivFullIndicator;

  @NonNull
  public final ImageView ivHeaderBottom;

  @NonNull
  public final ImageView ivLoginLogo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivOOSLogo;

  @NonNull
  public final ImageView ivPg18;

  @NonNull
  public final ImageView ivRemoveAll;

  /**
   * Typed as RoundedImageView, so the layout element with id ivRetailer must be that class or a
   * subclass for bind's cast to succeed.
   */
  @NonNull
  public final RoundedImageView ivRetailer;

  @NonNull
  public final ImageView ivSearchViewLogo;

  @NonNull
  public final ConstraintLayout layoutCartIndicator;

  @NonNull
  public final ConstraintLayout layoutCases;

  @NonNull
  public final ConstraintLayout layoutCompleteAddress;

  @NonNull
  public final ConstraintLayout layoutContinueShopping;

  @NonNull
  public final ConstraintLayout layoutLogin;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final ConstraintLayout layoutSelectedRetailer;

  /**
   * A nested binding, not a view: bind finds the included layout's root by id and wraps it, so
   * that layout's children are reached through this object's own fields.
   */
  @NonNull
  public final LayoutStoresSpecialitiesHeaderBinding layoutStoreSpecialities;

  @NonNull
  public final LocationContainer locationContainer;

  @NonNull
  public final ConstraintLayout pg18SnackBar;

  @NonNull
  public final ConstraintLayout removeAllSnackBar;

  @NonNull
  public final TextView searchTextView;

  @NonNull
  public final ConstraintLayout shoppingListHelpHeaderLayout;

  /**
   * Filled from the view with id split_action_bar rather than an id matching this field's name.
   */
  @NonNull
  public final TextView storeChatButton;

  @NonNull
  public final ConstraintLayout topLayer;

  @NonNull
  public final TextView tvCartIndicator;

  @NonNull
  public final TextView tvDeliveryDetailsToPlaceOrder;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvLoginToPlaceOrder;

  @NonNull
  public final TextView tvOrderDetails;

  @NonNull
  public final TextView tvPg18Msg;

  @NonNull
  public final TextView tvPg18ProductName;

  @NonNull
  public final TextView tvRemoveAll;

  @NonNull
  public final TextView tvRetailer;

  @NonNull
  public final TextView tvSearchPlaceholder;

  @NonNull
  public final TextView tvUndoMessage;

  @NonNull
  public final ConstraintLayout undoSnackBar;

  @NonNull
  public final View viewHalfIndicator;

  /**
   * Private, so only bind constructs it, and only after every argument has been checked non-null;
   * many parameters share a type, so the argument order in bind must match this list exactly,
   * because a swap would still compile.
   */
  private LayoutHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addShoppingList,
      @NonNull TextView btnAddAddress, @NonNull TextView btnSignIn, @NonNull TextView btnSignUp,
      @NonNull TextView btnUndo, @NonNull TextView chatButton,
      @NonNull DeliverySwitchView deliverySwitchView, @NonNull TextView deliveryTimeTextView,
      @NonNull View extraPadding, @NonNull View fullIndicator, @NonNull Guideline guidelineIndicator,
      @NonNull ConstraintLayout halfIndicator, @NonNull ConstraintLayout headerParent,
      @NonNull ConstraintLayout indicator, @NonNull ImageView ivAddressInfo,
      @NonNull ImageView ivBack, @NonNull ImageView ivCross, @NonNull ImageView ivFullIndicator,
      @NonNull ImageView ivHeaderBottom, @NonNull ImageView ivLoginLogo, @NonNull ImageView ivLogo,
      @NonNull ImageView ivOOSLogo, @NonNull ImageView ivPg18, @NonNull ImageView ivRemoveAll,
      @NonNull RoundedImageView ivRetailer, @NonNull ImageView ivSearchViewLogo,
      @NonNull ConstraintLayout layoutCartIndicator, @NonNull ConstraintLayout layoutCases,
      @NonNull ConstraintLayout layoutCompleteAddress,
      @NonNull ConstraintLayout layoutContinueShopping, @NonNull ConstraintLayout layoutLogin,
      @NonNull ConstraintLayout layoutSearch, @NonNull ConstraintLayout layoutSelectedRetailer,
      @NonNull LayoutStoresSpecialitiesHeaderBinding layoutStoreSpecialities,
      @NonNull LocationContainer locationContainer, @NonNull ConstraintLayout pg18SnackBar,
      @NonNull ConstraintLayout removeAllSnackBar, @NonNull TextView searchTextView,
      @NonNull ConstraintLayout shoppingListHelpHeaderLayout, @NonNull TextView storeChatButton,
      @NonNull ConstraintLayout topLayer, @NonNull TextView tvCartIndicator,
      @NonNull TextView tvDeliveryDetailsToPlaceOrder, @NonNull TextView tvHeaderTitle,
      @NonNull TextView tvLoginToPlaceOrder, @NonNull TextView tvOrderDetails,
      @NonNull TextView tvPg18Msg, @NonNull TextView tvPg18ProductName,
      @NonNull TextView tvRemoveAll, @NonNull TextView tvRetailer, @NonNull TextView tvSearchPlaceholder,
      @NonNull TextView tvUndoMessage, @NonNull ConstraintLayout undoSnackBar,
      @NonNull View viewHalfIndicator) {
    // Plain assignments only; no view is configured or modified here.
    this.rootView = rootView;
    this.addShoppingList = addShoppingList;
    this.btnAddAddress = btnAddAddress;
    this.btnSignIn = btnSignIn;
    this.btnSignUp = btnSignUp;
    this.btnUndo = btnUndo;
    this.chatButton = chatButton;
    this.deliverySwitchView = deliverySwitchView;
    this.deliveryTimeTextView = deliveryTimeTextView;
    this.extraPadding = extraPadding;
    this.fullIndicator = fullIndicator;
    this.guidelineIndicator = guidelineIndicator;
    this.halfIndicator = halfIndicator;
    this.headerParent = headerParent;
    this.indicator = indicator;
    this.ivAddressInfo = ivAddressInfo;
    this.ivBack = ivBack;
    this.ivCross = ivCross;
    this.ivFullIndicator = ivFullIndicator;
    this.ivHeaderBottom = ivHeaderBottom;
    this.ivLoginLogo = ivLoginLogo;
    this.ivLogo = ivLogo;
    this.ivOOSLogo = ivOOSLogo;
    this.ivPg18 = ivPg18;
    this.ivRemoveAll = ivRemoveAll;
    this.ivRetailer = ivRetailer;
    this.ivSearchViewLogo = ivSearchViewLogo;
    this.layoutCartIndicator = layoutCartIndicator;
    this.layoutCases = layoutCases;
    this.layoutCompleteAddress = layoutCompleteAddress;
    this.layoutContinueShopping = layoutContinueShopping;
    this.layoutLogin = layoutLogin;
    this.layoutSearch = layoutSearch;
    this.layoutSelectedRetailer = layoutSelectedRetailer;
    this.layoutStoreSpecialities = layoutStoreSpecialities;
    this.locationContainer = locationContainer;
    this.pg18SnackBar = pg18SnackBar;
    this.removeAllSnackBar = removeAllSnackBar;
    this.searchTextView = searchTextView;
    this.shoppingListHelpHeaderLayout = shoppingListHelpHeaderLayout;
    this.storeChatButton = storeChatButton;
    this.topLayer = topLayer;
    this.tvCartIndicator = tvCartIndicator;
    this.tvDeliveryDetailsToPlaceOrder = tvDeliveryDetailsToPlaceOrder;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvLoginToPlaceOrder = tvLoginToPlaceOrder;
    this.tvOrderDetails = tvOrderDetails;
    this.tvPg18Msg = tvPg18Msg;
    this.tvPg18ProductName = tvPg18ProductName;
    this.tvRemoveAll = tvRemoveAll;
    this.tvRetailer = tvRetailer;
    this.tvSearchPlaceholder = tvSearchPlaceholder;
    this.tvUndoMessage = tvUndoMessage;
    this.undoSnackBar = undoSnackBar;
    this.viewHalfIndicator = viewHalfIndicator;
  }

  /**
   * Narrows ViewBinding's View return type to the header's ConstraintLayout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root is neither attached nor given layout params from a parent.
   */
  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the header layout and binds it; parent may be null only when attachToParent is false,
   * since attaching calls parent.addView.
   */
  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout's own root rather than the
    // parent; passing parent still lets the inflater build layout params for that root.
    View root = inflater.inflate(R.layout.layout_header, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the header's own ConstraintLayout, which
      // bind needs for its cast.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a header root that is already inflated; rootView must be the layout's ConstraintLayout
   * root, and every listed id must resolve to rootView or one of its descendants.
   */
  @NonNull
  public static LayoutHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that failed,
    // and the order of steps decides which view is reported when several are absent: if both
    // btnSignIn and tvRetailer are missing, the break happens at btnSignIn and only it appears in
    // the message.
    missingId: {
      id = R.id.add_shopping_list;
      // findViewById is generic, so the result is cast to the declared type; a view of an
      // unrelated class under this id fails with ClassCastException, not with the missing-view
      // error.
      TextView addShoppingList = rootView.findViewById(id);
      if (addShoppingList == null) {
        break missingId;
      }

      id = R.id.btnAddAddress;
      TextView btnAddAddress = rootView.findViewById(id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = R.id.btnSignIn;
      TextView btnSignIn = rootView.findViewById(id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      TextView btnSignUp = rootView.findViewById(id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.btnUndo;
      TextView btnUndo = rootView.findViewById(id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.chatButton;
      TextView chatButton = rootView.findViewById(id);
      if (chatButton == null) {
        break missingId;
      }

      // Custom view class; the same cast rule applies, so the element with this id must be a
      // DeliverySwitchView or a subclass.
      id = R.id.deliverySwitchView;
      DeliverySwitchView deliverySwitchView = rootView.findViewById(id);
      if (deliverySwitchView == null) {
        break missingId;
      }

      id = R.id.deliveryTimeTextView;
      TextView deliveryTimeTextView = rootView.findViewById(id);
      if (deliveryTimeTextView == null) {
        break missingId;
      }

      id = R.id.extra_padding;
      View extraPadding = rootView.findViewById(id);
      if (extraPadding == null) {
        break missingId;
      }

      id = R.id.full_indicator;
      View fullIndicator = rootView.findViewById(id);
      if (fullIndicator == null) {
        break missingId;
      }

      id = R.id.guideline_indicator;
      Guideline guidelineIndicator = rootView.findViewById(id);
      if (guidelineIndicator == null) {
        break missingId;
      }

      // The halfIndicator field comes from this group_divider lookup.
      id = R.id.group_divider;
      ConstraintLayout halfIndicator = rootView.findViewById(id);
      if (halfIndicator == null) {
        break missingId;
      }

      // The root itself, cast rather than searched; if the root is not a ConstraintLayout this
      // throws ClassCastException here, after the earlier lookups have already succeeded.
      ConstraintLayout headerParent = (ConstraintLayout) rootView;

      id = R.id.indicator;
      ConstraintLayout indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivAddressInfo;
      ImageView ivAddressInfo = rootView.findViewById(id);
      if (ivAddressInfo == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = rootView.findViewById(id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ivFullIndicator;
      ImageView ivFullIndicator = rootView.findViewById(id);
      if (ivFullIndicator == null) {
        break missingId;
      }

      id = R.id.ivHeaderBottom;
      ImageView ivHeaderBottom = rootView.findViewById(id);
      if (ivHeaderBottom == null) {
        break missingId;
      }

      id = R.id.ivLoginLogo;
      ImageView ivLoginLogo = rootView.findViewById(id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivOOSLogo;
      ImageView ivOOSLogo = rootView.findViewById(id);
      if (ivOOSLogo == null) {
        break missingId;
      }

      id = R.id.ivPg18;
      ImageView ivPg18 = rootView.findViewById(id);
      if (ivPg18 == null) {
        break missingId;
      }

      id = R.id.ivRemoveAll;
      ImageView ivRemoveAll = rootView.findViewById(id);
      if (ivRemoveAll == null) {
        break missingId;
      }

      id = R.id.ivRetailer;
      RoundedImageView ivRetailer = rootView.findViewById(id);
      if (ivRetailer == null) {
        break missingId;
      }

      id = R.id.ivSearchViewLogo;
      ImageView ivSearchViewLogo = rootView.findViewById(id);
      if (ivSearchViewLogo == null) {
        break missingId;
      }

      id = R.id.layoutCartIndicator;
      ConstraintLayout layoutCartIndicator = rootView.findViewById(id);
      if (layoutCartIndicator == null) {
        break missingId;
      }

      id = R.id.layoutCases;
      ConstraintLayout layoutCases = rootView.findViewById(id);
      if (layoutCases == null) {
        break missingId;
      }

      id = R.id.layoutCompleteAddress;
      ConstraintLayout layoutCompleteAddress = rootView.findViewById(id);
      if (layoutCompleteAddress == null) {
        break missingId;
      }

      id = R.id.layoutContinueShopping;
      ConstraintLayout layoutContinueShopping = rootView.findViewById(id);
      if (layoutContinueShopping == null) {
        break missingId;
      }

      id = R.id.layoutLogin;
      ConstraintLayout layoutLogin = rootView.findViewById(id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      ConstraintLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layoutSelectedRetailer;
      ConstraintLayout layoutSelectedRetailer = rootView.findViewById(id);
      if (layoutSelectedRetailer == null) {
        break missingId;
      }

      id = R.id.layoutStoreSpecialities;
      // Fetched as a plain View because it is the root of an included layout, which its own
      // binding then takes apart.
      View layoutStoreSpecialities = rootView.findViewById(id);
      if (layoutStoreSpecialities == null) {
        break missingId;
      }
      // Delegates to the nested binding's bind with the included root; whatever that call checks
      // or throws happens before the remaining header lookups run.
      LayoutStoresSpecialitiesHeaderBinding binding_layoutStoreSpecialities = LayoutStoresSpecialitiesHeaderBinding.bind(layoutStoreSpecialities);

      id = R.id.locationContainer;
      LocationContainer locationContainer = rootView.findViewById(id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.pg18SnackBar;
      ConstraintLayout pg18SnackBar = rootView.findViewById(id);
      if (pg18SnackBar == null) {
        break missingId;
      }

      id = R.id.removeAllSnackBar;
      ConstraintLayout removeAllSnackBar = rootView.findViewById(id);
      if (removeAllSnackBar == null) {
        break missingId;
      }

      id = R.id.searchTextView;
      TextView searchTextView = rootView.findViewById(id);
      if (searchTextView == null) {
        break missingId;
      }

      id = R.id.shoppingListHelpHeaderLayout;
      ConstraintLayout shoppingListHelpHeaderLayout = rootView.findViewById(id);
      if (shoppingListHelpHeaderLayout == null) {
        break missingId;
      }

      // The storeChatButton field comes from this split_action_bar lookup.
      id = R.id.split_action_bar;
      TextView storeChatButton = rootView.findViewById(id);
      if (storeChatButton == null) {
        break missingId;
      }

      id = R.id.topLayer;
      ConstraintLayout topLayer = rootView.findViewById(id);
      if (topLayer == null) {
        break missingId;
      }

      id = R.id.tvCartIndicator;
      TextView tvCartIndicator = rootView.findViewById(id);
      if (tvCartIndicator == null) {
        break missingId;
      }

      id = R.id.tvDeliveryDetailsToPlaceOrder;
      TextView tvDeliveryDetailsToPlaceOrder = rootView.findViewById(id);
      if (tvDeliveryDetailsToPlaceOrder == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = rootView.findViewById(id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvLoginToPlaceOrder;
      TextView tvLoginToPlaceOrder = rootView.findViewById(id);
      if (tvLoginToPlaceOrder == null) {
        break missingId;
      }

      id = R.id.tvOrderDetails;
      TextView tvOrderDetails = rootView.findViewById(id);
      if (tvOrderDetails == null) {
        break missingId;
      }

      id = R.id.tvPg18Msg;
      TextView tvPg18Msg = rootView.findViewById(id);
      if (tvPg18Msg == null) {
        break missingId;
      }

      id = R.id.tvPg18ProductName;
      TextView tvPg18ProductName = rootView.findViewById(id);
      if (tvPg18ProductName == null) {
        break missingId;
      }

      id = R.id.tvRemoveAll;
      TextView tvRemoveAll = rootView.findViewById(id);
      if (tvRemoveAll == null) {
        break missingId;
      }

      id = R.id.tvRetailer;
      TextView tvRetailer = rootView.findViewById(id);
      if (tvRetailer == null) {
        break missingId;
      }

      id = R.id.tvSearchPlaceholder;
      TextView tvSearchPlaceholder = rootView.findViewById(id);
      if (tvSearchPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvUndoMessage;
      TextView tvUndoMessage = rootView.findViewById(id);
      if (tvUndoMessage == null) {
        break missingId;
      }

      id = R.id.undoSnackBar;
      ConstraintLayout undoSnackBar = rootView.findViewById(id);
      if (undoSnackBar == null) {
        break missingId;
      }

      // Last required view; once it is found every local is non-null and the constructor can run.
      id = R.id.viewHalfIndicator;
      View viewHalfIndicator = rootView.findViewById(id);
      if (viewHalfIndicator == null) {
        break missingId;
      }

      // The root is cast again here for the rootView field; headerParent already holds the earlier
      // cast of the same object.
      return new LayoutHeaderBinding((ConstraintLayout) rootView, addShoppingList, btnAddAddress,
          btnSignIn, btnSignUp, btnUndo, chatButton, deliverySwitchView, deliveryTimeTextView,
          extraPadding, fullIndicator, guidelineIndicator, halfIndicator, headerParent, indicator,
          ivAddressInfo, ivBack, ivCross, ivFullIndicator, ivHeaderBottom, ivLoginLogo, ivLogo,
          ivOOSLogo, ivPg18, ivRemoveAll, ivRetailer, ivSearchViewLogo, layoutCartIndicator,
          layoutCases, layoutCompleteAddress, layoutContinueShopping, layoutLogin, layoutSearch,
          layoutSelectedRetailer, binding_layoutStoreSpecialities, locationContainer,
          pg18SnackBar, removeAllSnackBar, searchTextView, shoppingListHelpHeaderLayout,
          storeChatButton, topLayer, tvCartIndicator, tvDeliveryDetailsToPlaceOrder,
          tvHeaderTitle, tvLoginToPlaceOrder, tvOrderDetails, tvPg18Msg, tvPg18ProductName,
          tvRemoveAll, tvRetailer, tvSearchPlaceholder, tvUndoMessage, undoSnackBar,
          viewHalfIndicator);
    }
    // Reached only through a break; getResourceName turns the failing id into its full name in
    // package:type/entry form, for example ending in id/btnSignIn when btnSignIn was the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception marks a layout lacking a required view; callers never receive a partly built
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
