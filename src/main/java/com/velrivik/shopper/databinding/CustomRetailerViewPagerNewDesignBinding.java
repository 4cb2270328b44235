/*
 * Binds the retailer pager layout. inflate builds the view tree, and bind finds the two arrow
 * frames, the tab strip and the RetailerViewPager by id, which the private constructor then keeps.
 * A binding is built only when all four are found; otherwise the first missing id is named in a
 * NullPointerException. The root is cast to ConstraintLayout and is reachable only through
 * getRoot().
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.astuetz.PagerSlidingTabStrip;
import com.velrivik.shopper.R;
import com.velrivik.shopper.utils.RetailerViewPager;

public final class CustomRetailerViewPagerNewDesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout retailerPagerLeftArrow;

  @NonNull
  public final FrameLayout retailerPagerRightArrow;

  @NonNull
  public final PagerSlidingTabStrip retailerTabLayout;

  @NonNull
  public final RetailerViewPager retailerViewPager;

  private CustomRetailerViewPagerNewDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout retailerPagerLeftArrow, @NonNull FrameLayout retailerPagerRightArrow,
      @NonNull PagerSlidingTabStrip retailerTabLayout,
      @NonNull RetailerViewPager retailerViewPager) {
    this.rootView = rootView;
    this.retailerPagerLeftArrow = retailerPagerLeftArrow;
    this.retailerPagerRightArrow = retailerPagerRightArrow;
    this.retailerTabLayout = retailerTabLayout;
    this.retailerViewPager = retailerViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and no container layout params apply.
   */
  @NonNull
  public static CustomRetailerViewPagerNewDesignBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static CustomRetailerViewPagerNewDesignBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that the call returns the inflated root rather than the parent,
    // while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.custom_retailer_view_pager_new_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and findViewById returns the declared type, so a view with one of
   * these ids but another class causes a ClassCastException.
   */
  @NonNull
  public static CustomRetailerViewPagerNewDesignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.retailer_pager_left_arrow;
      FrameLayout retailerPagerLeftArrow = rootView.findViewById(id);
      if (retailerPagerLeftArrow == null) {
        break missingId;
      }

      id = R.id.retailer_pager_right_arrow;
      FrameLayout retailerPagerRightArrow = rootView.findViewById(id);
      if (retailerPagerRightArrow == null) {
        break missingId;
      }

      id = R.id.retailer_tab_layout;
      PagerSlidingTabStrip retailerTabLayout = rootView.findViewById(id);
      if (retailerTabLayout == null) {
        break missingId;
      }

      id = R.id.retailer_view_pager;
      RetailerViewPager retailerViewPager = rootView.findViewById(id);
      if (retailerViewPager == null) {
        break missingId;
      }

      // The root cast is checked only after all four lookups; a root of another type fails here
      // with a ClassCastException.
      return new CustomRetailerViewPagerNewDesignBinding((ConstraintLayout) rootView,
          retailerPagerLeftArrow, retailerPagerRightArrow, retailerTabLayout, retailerViewPager);
    }
    // Example: if retailer_tab_layout is missing, both arrows are found, id equals
    // R.id.retailer_tab_layout at the break, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
