/*
 * Binds the eg_act_home layout to typed fields. Its root is a DrawerLayout, and the fields cover a
 * header, a bottom bar, a cart button, panels, a touch view and two included error layouts.
 * inflate inflates the layout and hands the root to bind. bind finds each required view by id in a
 * fixed order and builds the holder only when all of them are present; otherwise it throws naming
 * the first missing id. The two included layouts are exposed as their own binding objects rather
 * than as raw views.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.custom.cart_views.CartButtonView;
import com.ixtatro.shoppercore.ui.custom.home_views.BottomBarView;
import com.ixtatro.shoppercore.ui.custom.home_views.HeaderView;

public final class EgActHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomBarView bottomBarView;

  @NonNull
  public final LinearLayout bottomNavigationContainer;

  @NonNull
  public final CartButtonView buttonCard;

  /**
   * This is the same object as the root; bind takes it from a cast of the root, not from an id
   * lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flDetail;

  @NonNull
  public final ConstraintLayout flMain;

  @NonNull
  public final HeaderView headerView;

  /**
   * Wraps the included view found under the layoutNoSingleStore id; its children are reached
   * through this binding.
   */
  @NonNull
  public final EgLayoutSingleStoreErrorBinding layoutNoSingleStore;

  @NonNull
  public final EgLayoutStoreErrorBinding layoutNoStore;

  @NonNull
  public final FrameLayout parentView;

  @NonNull
  public final LinearLayout slidingPanel;

  @NonNull
  public final View touchView;

  private EgActHomeBinding(@NonNull DrawerLayout rootView, @NonNull BottomBarView bottomBarView,
      @NonNull LinearLayout bottomNavigationContainer, @NonNull CartButtonView buttonCard,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout flDetail,
      @NonNull ConstraintLayout flMain, @NonNull HeaderView headerView,
      @NonNull EgLayoutSingleStoreErrorBinding layoutNoSingleStore,
      @NonNull EgLayoutStoreErrorBinding layoutNoStore, @NonNull FrameLayout parentView,
      @NonNull LinearLayout slidingPanel, @NonNull View touchView) {
    this.rootView = rootView;
    this.bottomBarView = bottomBarView;
    this.bottomNavigationContainer = bottomNavigationContainer;
    this.buttonCard = buttonCard;
    this.drawerLayout = drawerLayout;
    this.flDetail = flDetail;
    this.flMain = flMain;
    this.headerView = headerView;
    this.layoutNoSingleStore = layoutNoSingleStore;
    this.layoutNoStore = layoutNoStore;
    this.parentView = parentView;
    this.slidingPanel = slidingPanel;
    this.touchView = touchView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgActHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgActHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the inflater only borrows the parent's
    // layout params. The root is added by addView below when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.eg_act_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgActHomeBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that was not found, and
    // the message below can name it.
    int id;
    // Breaking out of this labeled block is the single failure path. Reaching the return means all
    // eleven looked-up views were found.
    missingId: {
      id = R.id.bottomBarView;
      BottomBarView bottomBarView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarView == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_container;
      LinearLayout bottomNavigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationContainer == null) {
        break missingId;
      }

      id = R.id.buttonCard;
      CartButtonView buttonCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonCard == null) {
        break missingId;
      }

      // The drawer is the root itself, so no lookup or null check is needed. The cast throws
      // ClassCastException if the layout root is of some other type.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.flDetail;
      FrameLayout flDetail = ViewBindings.findChildViewById(rootView, id);
      if (flDetail == null) {
        break missingId;
      }

      id = R.id.flMain;
      ConstraintLayout flMain = ViewBindings.findChildViewById(rootView, id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.layoutNoSingleStore;
      View layoutNoSingleStore = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoSingleStore == null) {
        break missingId;
      }
      // Wraps the included layout's root in its own binding before moving on; this runs only after
      // the null check above.
      EgLayoutSingleStoreErrorBinding binding_layoutNoSingleStore = EgLayoutSingleStoreErrorBinding.bind(layoutNoSingleStore);

      id = R.id.layoutNoStore;
      View layoutNoStore = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoStore == null) {
        break missingId;
      }
      EgLayoutStoreErrorBinding binding_layoutNoStore = EgLayoutStoreErrorBinding.bind(layoutNoStore);

      id = R.id.parentView;
      FrameLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.slidingPanel;
      LinearLayout slidingPanel = ViewBindings.findChildViewById(rootView, id);
      if (slidingPanel == null) {
        break missingId;
      }

      id = R.id.touchView;
      View touchView = ViewBindings.findChildViewById(rootView, id);
      if (touchView == null) {
        break missingId;
      }

      return new EgActHomeBinding((DrawerLayout) rootView, bottomBarView, bottomNavigationContainer,
          buttonCard, drawerLayout, flDetail, flMain, headerView, binding_layoutNoSingleStore,
          binding_layoutNoStore, parentView, slidingPanel, touchView);
    }
    // Turns the numeric id into its resource name in the package:type/entry form, so the exception
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
