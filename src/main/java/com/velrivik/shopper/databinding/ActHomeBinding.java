/*
 * Turns the act_home layout into one immutable object of typed view references for the home
 * screen. inflate builds the tree and passes the root to bind. bind looks up each required id in a
 * fixed order, stopping at the first one that is absent. Two of the ids are included layouts, and
 * bind wraps them in their own binding classes by calling those classes' bind on the found
 * subtree. The root itself must be a DrawerLayout. It is exposed both by getRoot and by the
 * drawerLayout field.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;
import com.velrivik.shopper.ui.custom.home_views.BottomBarView;
import com.velrivik.shopper.ui.custom.home_views.HeaderView;

public final class ActHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same DrawerLayout object as the public drawerLayout field.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomBarView bottomBarView;

  @NonNull
  public final LinearLayout bottomNavigationContainer;

  @NonNull
  public final FrameLayout cartContainer;

  @NonNull
  public final FrameLayout cartCountRedCircle;

  @NonNull
  public final ImageView cartIvHomeAct;

  /**
   * There is no id lookup for this field. bind fills it from the root view, so it always equals
   * getRoot().
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flCenterHeader;

  @NonNull
  public final FrameLayout flDetail;

  @NonNull
  public final ConstraintLayout flMain;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final ImageView imgClearBasket;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivOpenRetailer;

  /**
   * Not a raw view but the binding of an included layout. Its own children are reached through
   * this object, for example layoutNoStore.getRoot().
   */
  @NonNull
  public final LayoutStoreErrorBinding layoutNoStore;

  @NonNull
  public final FrameLayout parentView;

  /**
   * Like layoutNoStore, this holds a nested binding built from the subtree found under the
   * retailerLayout id.
   */
  @NonNull
  public final LayoutHomeStoreRetailerBinding retailerLayout;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final LinearLayout slidingPanel;

  @NonNull
  public final View touchView;

  @NonNull
  public final TextView txtCartCount;

  @NonNull
  public final TextView txtHeader;

  private ActHomeBinding(@NonNull DrawerLayout rootView, @NonNull BottomBarView bottomBarView,
      @NonNull LinearLayout bottomNavigationContainer, @NonNull FrameLayout cartContainer,
      @NonNull FrameLayout cartCountRedCircle, @NonNull ImageView cartIvHomeAct,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout flCenterHeader,
      @NonNull FrameLayout flDetail, @NonNull ConstraintLayout flMain,
      @NonNull HeaderView headerView, @NonNull ImageView imgClearBasket,
      @NonNull ImageView imgEdit, @NonNull ImageView imgLogo, @NonNull ImageView imgShare,
      @NonNull ImageView ivBack, @NonNull ImageView ivLocation, @NonNull ImageView ivOpenRetailer,
      @NonNull LayoutStoreErrorBinding layoutNoStore, @NonNull FrameLayout parentView,
      @NonNull LayoutHomeStoreRetailerBinding retailerLayout, @NonNull RelativeLayout rlHeader,
      @NonNull LinearLayout slidingPanel, @NonNull View touchView,
      @NonNull TextView txtCartCount, @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.bottomBarView = bottomBarView;
    this.bottomNavigationContainer = bottomNavigationContainer;
    this.cartContainer = cartContainer;
    this.cartCountRedCircle = cartCountRedCircle;
    this.cartIvHomeAct = cartIvHomeAct;
    this.drawerLayout = drawerLayout;
    this.flCenterHeader = flCenterHeader;
    this.flDetail = flDetail;
    this.flMain = flMain;
    this.headerView = headerView;
    this.imgClearBasket = imgClearBasket;
    this.imgEdit = imgEdit;
    this.imgLogo = imgLogo;
    this.imgShare = imgShare;
    this.ivBack = ivBack;
    this.ivLocation = ivLocation;
    this.ivOpenRetailer = ivOpenRetailer;
    this.layoutNoStore = layoutNoStore;
    this.parentView = parentView;
    this.retailerLayout = retailerLayout;
    this.rlHeader = rlHeader;
    this.slidingPanel = slidingPanel;
    this.touchView = touchView;
    this.txtCartCount = txtCartCount;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent. The layout's root attributes are then applied without a
   * parent's layout parameters, and the view is left unattached.
   */
  @NonNull
  public static ActHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the root get layout parameters from
    // parent but still returns the DrawerLayout itself. Attaching is done by addView only when
    // asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.act_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below either assigns a local or sets id and breaks out of this block. The first
    // missing view in this order is the one reported. For example, if both imgEdit and txtHeader
    // are absent, the exception names imgEdit because it is checked first.
    missingId: {
      BottomBarView bottomBarView = rootView.findViewById(R.id.bottomBarView);
      if (bottomBarView == null) {
        id = R.id.bottomBarView;
        break missingId;
      }
      LinearLayout bottomNavigationContainer = rootView.findViewById(R.id.bottom_navigation_container);
      if (bottomNavigationContainer == null) {
        id = R.id.bottom_navigation_container;
        break missingId;
      }
      FrameLayout cartContainer = rootView.findViewById(R.id.cart_container);
      if (cartContainer == null) {
        id = R.id.cart_container;
        break missingId;
      }
      FrameLayout cartCountRedCircle = rootView.findViewById(R.id.cart_count_red_circle);
      if (cartCountRedCircle == null) {
        id = R.id.cart_count_red_circle;
        break missingId;
      }
      ImageView cartIvHomeAct = rootView.findViewById(R.id.cart_iv_home_act);
      if (cartIvHomeAct == null) {
        id = R.id.cart_iv_home_act;
        break missingId;
      }

      // The root is cast directly instead of being searched for. A root that is not a DrawerLayout
      // throws ClassCastException here, after the earlier lookups have already succeeded.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      FrameLayout flCenterHeader = rootView.findViewById(R.id.fl_center_header);
      if (flCenterHeader == null) {
        id = R.id.fl_center_header;
        break missingId;
      }
      FrameLayout flDetail = rootView.findViewById(R.id.flDetail);
      if (flDetail == null) {
        id = R.id.flDetail;
        break missingId;
      }
      ConstraintLayout flMain = rootView.findViewById(R.id.flMain);
      if (flMain == null) {
        id = R.id.flMain;
        break missingId;
      }
      HeaderView headerView = rootView.findViewById(R.id.headerView);
      if (headerView == null) {
        id = R.id.headerView;
        break missingId;
      }
      ImageView imgClearBasket = rootView.findViewById(R.id.imgClearBasket);
      if (imgClearBasket == null) {
        id = R.id.imgClearBasket;
        break missingId;
      }
      ImageView imgEdit = rootView.findViewById(R.id.imgEdit);
      if (imgEdit == null) {
        id = R.id.imgEdit;
        break missingId;
      }
      ImageView imgLogo = rootView.findViewById(R.id.imgLogo);
      if (imgLogo == null) {
        id = R.id.imgLogo;
        break missingId;
      }
      ImageView imgShare = rootView.findViewById(R.id.imgShare);
      if (imgShare == null) {
        id = R.id.imgShare;
        break missingId;
      }
      ImageView ivBack = rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        id = R.id.ivBack;
        break missingId;
      }
      ImageView ivLocation = rootView.findViewById(R.id.ivLocation);
      if (ivLocation == null) {
        id = R.id.ivLocation;
        break missingId;
      }
      ImageView ivOpenRetailer = rootView.findViewById(R.id.ivOpenRetailer);
      if (ivOpenRetailer == null) {
        id = R.id.ivOpenRetailer;
        break missingId;
      }
      // Read as a plain View because it is the root of an included layout. Its real type is
      // checked by the nested binding next.
      View layoutNoStore = rootView.findViewById(R.id.layoutNoStore);
      if (layoutNoStore == null) {
        id = R.id.layoutNoStore;
        break missingId;
      }
      // The nested bind runs before parentView is checked. A view missing inside the included
      // layout therefore fails in LayoutStoreErrorBinding, with that class's message, before any
      // later id here is looked at.
      LayoutStoreErrorBinding binding_layoutNoStore = LayoutStoreErrorBinding.bind(layoutNoStore);
      FrameLayout parentView = rootView.findViewById(R.id.parentView);
      if (parentView == null) {
        id = R.id.parentView;
        break missingId;
      }
      View retailerLayout = rootView.findViewById(R.id.retailerLayout);
      if (retailerLayout == null) {
        id = R.id.retailerLayout;
        break missingId;
      }
      // Same pattern as layoutNoStore. A failure inside the retailer layout surfaces from
      // LayoutHomeStoreRetailerBinding before rlHeader and the other lookups run.
      LayoutHomeStoreRetailerBinding binding_retailerLayout = LayoutHomeStoreRetailerBinding.bind(retailerLayout);
      RelativeLayout rlHeader = rootView.findViewById(R.id.rlHeader);
      if (rlHeader == null) {
        id = R.id.rlHeader;
        break missingId;
      }
      LinearLayout slidingPanel = rootView.findViewById(R.id.slidingPanel);
      if (slidingPanel == null) {
        id = R.id.slidingPanel;
        break missingId;
      }
      View touchView = rootView.findViewById(R.id.touchView);
      if (touchView == null) {
        id = R.id.touchView;
        break missingId;
      }
      TextView txtCartCount = rootView.findViewById(R.id.txtCartCount);
      if (txtCartCount == null) {
        id = R.id.txtCartCount;
        break missingId;
      }
      TextView txtHeader = rootView.findViewById(R.id.txtHeader);
      if (txtHeader == null) {
        id = R.id.txtHeader;
        break missingId;
      }
      // Only reached when every lookup succeeded. The root goes in twice, once as rootView and
      // once as drawerLayout, and the nested bindings go in where their ids sit in the field
      // order.
      return new ActHomeBinding((DrawerLayout) rootView, bottomBarView, bottomNavigationContainer,
          cartContainer, cartCountRedCircle, cartIvHomeAct, drawerLayout, flCenterHeader, flDetail,
          flMain, headerView, imgClearBasket, imgEdit, imgLogo, imgShare, ivBack, ivLocation,
          ivOpenRetailer, binding_layoutNoStore, parentView, binding_retailerLayout, rlHeader,
          slidingPanel, touchView, txtCartCount, txtHeader);
    }
    // Only reached through a break, so id always holds a real resource id here. The message
    // carries the full name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
