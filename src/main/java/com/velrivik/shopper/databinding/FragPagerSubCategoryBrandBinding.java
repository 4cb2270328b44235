/*
 * Binds the frag_pager_sub_category_brand layout, whose root must be a ConstraintLayout holding a
 * tab strip, a ViewPager, an image view and an included search layout. bind resolves these by ID
 * in order and wraps the search container in its own binding. The inflate overloads inflate the
 * layout and then call bind.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.velrivik.shopper.R;

public final class FragPagerSubCategoryBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding made from the view with ID custom_search_view, not the view itself.
   */
  @NonNull
  public final CustomSearchEtNewDesignBinding customSearchView;

  @NonNull
  public final ImageView ivToggleAdapter;

  @NonNull
  public final ViewPager pager;

  /**
   * Set from the root itself with no lookup, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rLayout;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  private FragPagerSubCategoryBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSearchEtNewDesignBinding customSearchView,
      @NonNull ImageView ivToggleAdapter, @NonNull ViewPager pager,
      @NonNull ConstraintLayout rLayout, @NonNull PagerSlidingTabStrip tabs) {
    this.rootView = rootView;
    this.customSearchView = customSearchView;
    this.ivToggleAdapter = ivToggleAdapter;
    this.pager = pager;
    this.rLayout = rLayout;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPagerSubCategoryBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPagerSubCategoryBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so bind receives this layout's root rather than the parent. A true
    // attachToParent with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.frag_pager_sub_category_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPagerSubCategoryBrandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_search_view;
      View customSearchView = rootView.findViewById(id);
      if (customSearchView == null) {
        break missingId;
      }
      // Built before the remaining lookups, so this nested bind runs even when a later view turns
      // out to be missing.
      CustomSearchEtNewDesignBinding binding_customSearchView = CustomSearchEtNewDesignBinding.bind(customSearchView);

      id = R.id.ivToggleAdapter;
      ImageView ivToggleAdapter = rootView.findViewById(id);
      if (ivToggleAdapter == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // No ID lookup and no null check here, because the root passed to bind is used directly. A
      // root that is not a ConstraintLayout throws ClassCastException at this line, before tabs is
      // looked up.
      ConstraintLayout rLayout = (ConstraintLayout) rootView;

      id = R.id.tabs;
      // The assignment casts to PagerSlidingTabStrip, so a view of another class with this ID
      // throws ClassCastException rather than being reported as missing.
      PagerSlidingTabStrip tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      return new FragPagerSubCategoryBrandBinding((ConstraintLayout) rootView,
          binding_customSearchView, ivToggleAdapter, pager, rLayout, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
