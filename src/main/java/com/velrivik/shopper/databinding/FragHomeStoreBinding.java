/*
 * Binds the home-store layout to an object whose final fields hold its CoordinatorLayout root and
 * thirteen views. Twelve of those views are found by id: an app bar, a nested coordinator, linear
 * and frame layouts, a NestedScrollView, two RecyclerViews and four text views. The thirteenth
 * field, rootLayout, is the root itself. Both inflate overloads end in bind, which looks up the
 * children in a fixed order, stops at the first missing one with an exception, and otherwise calls
 * the private constructor. rootLayout and getRoot therefore refer to the same object.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragHomeStoreBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout categoriesContainer;

  @NonNull
  public final LinearLayout homeData;

  @NonNull
  public final NestedScrollView homeScroll;

  @NonNull
  public final LinearLayout llRetailerNotFound;

  @NonNull
  public final FrameLayout llRetailers;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final RecyclerView rvRetailers;

  @NonNull
  public final TextView textAlas;

  @NonNull
  public final TextView textChangeLocation;

  @NonNull
  public final TextView textOpenChat;

  @NonNull
  public final TextView textSorry;

  /**
   * rootView and rootLayout arrive as the same reference from bind, so the two fields always point
   * at one view.
   */
  private FragHomeStoreBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout categoriesContainer,
      @NonNull LinearLayout homeData, @NonNull NestedScrollView homeScroll,
      @NonNull LinearLayout llRetailerNotFound, @NonNull FrameLayout llRetailers,
      @NonNull CoordinatorLayout rootLayout, @NonNull RecyclerView rvHome,
      @NonNull RecyclerView rvRetailers, @NonNull TextView textAlas,
      @NonNull TextView textChangeLocation, @NonNull TextView textOpenChat,
      @NonNull TextView textSorry) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.categoriesContainer = categoriesContainer;
    this.homeData = homeData;
    this.homeScroll = homeScroll;
    this.llRetailerNotFound = llRetailerNotFound;
    this.llRetailers = llRetailers;
    this.rootLayout = rootLayout;
    this.rvHome = rvHome;
    this.rvRetailers = rvRetailers;
    this.textAlas = textAlas;
    this.textChangeLocation = textChangeLocation;
    this.textOpenChat = textOpenChat;
    this.textSorry = textSorry;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHomeStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHomeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so inflate returns the layout root
    // for bind; parent only supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.frag_home_store, parent, false);
    // Attaching requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHomeStoreBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Breaking out of this block jumps to the error lines with id set to the failed lookup's id; a
    // successful run leaves only through the return inside it.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.categories_container;
      CoordinatorLayout categoriesContainer = rootView.findViewById(id);
      if (categoriesContainer == null) {
        break missingId;
      }

      id = R.id.homeData;
      LinearLayout homeData = rootView.findViewById(id);
      if (homeData == null) {
        break missingId;
      }

      id = R.id.homeScroll;
      NestedScrollView homeScroll = rootView.findViewById(id);
      if (homeScroll == null) {
        break missingId;
      }

      id = R.id.ll_retailer_not_found;
      LinearLayout llRetailerNotFound = rootView.findViewById(id);
      if (llRetailerNotFound == null) {
        break missingId;
      }

      id = R.id.ll_retailers;
      // ll_retailers is bound as a FrameLayout, unlike ll_retailer_not_found above, which is a
      // LinearLayout; the assignment casts accordingly and throws ClassCastException on any other
      // class.
      FrameLayout llRetailers = rootView.findViewById(id);
      if (llRetailers == null) {
        break missingId;
      }

      // rootLayout is not looked up by id: it is the root cast to CoordinatorLayout. Because this
      // cast comes before the rv_home lookup, a root of another type throws ClassCastException
      // here, even when later views are also missing.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.rv_home;
      // Example of the ordering: if rv_home and text_sorry are both absent, the break happens
      // here, and the message names rv_home only.
      RecyclerView rvHome = rootView.findViewById(id);
      if (rvHome == null) {
        break missingId;
      }

      id = R.id.rv_retailers;
      RecyclerView rvRetailers = rootView.findViewById(id);
      if (rvRetailers == null) {
        break missingId;
      }

      id = R.id.text_alas;
      TextView textAlas = rootView.findViewById(id);
      if (textAlas == null) {
        break missingId;
      }

      id = R.id.text_change_location;
      TextView textChangeLocation = rootView.findViewById(id);
      if (textChangeLocation == null) {
        break missingId;
      }

      id = R.id.text_open_chat;
      TextView textOpenChat = rootView.findViewById(id);
      if (textOpenChat == null) {
        break missingId;
      }

      id = R.id.text_sorry;
      TextView textSorry = rootView.findViewById(id);
      if (textSorry == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root is cast again, but it is the same
      // object already cast for rootLayout, so this cast cannot fail once the earlier one has
      // passed.
      return new FragHomeStoreBinding((CoordinatorLayout) rootView, appBarLayout,
          categoriesContainer, homeData, homeScroll, llRetailerNotFound, llRetailers, rootLayout,
          rvHome, rvRetailers, textAlas, textChangeLocation, textOpenChat, textSorry);
    }
    // Turns the missing numeric id into its resource name so the message identifies the view, for
    // example a name ending in id/text_sorry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
