/*
 * Binds a linear-layout row to typed references for its substitution controls: text views, image
 * views and nested linear layouts. Either inflate overload builds the tree from the layout
 * resource and passes the root to bind. Bind looks up each child by resource ID, stops at the
 * first one missing and otherwise hands all of them to the private constructor. Unlike the other
 * fields, the row holder is not searched for: it is the root view itself, so the binding exposes
 * that one view through both getRoot and llRowHolder.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

/**
 * Instances hold only final references fixed at bind time and can be created only through bind.
 */
public final class RowSubstitutionFragmentBinding implements ViewBinding {
  /**
   * Same object as llRowHolder; bind passes the root into both constructor parameters.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chooseSubstituteTv;

  @NonNull
  public final LinearLayout choseSubstLayout;

  @NonNull
  public final AppCompatImageView crossIvSubstitutionFragment;

  @NonNull
  public final LinearLayout dontSubstLayout;

  @NonNull
  public final TextView dontSubstTv;

  @NonNull
  public final TextView itemPriceCurrencySubstitutionFragment;

  /**
   * Refers to the root LinearLayout rather than a child, so anything set on it, such as visibility
   * or padding, applies to the whole row.
   */
  @NonNull
  public final LinearLayout llRowHolder;

  @NonNull
  public final TextView quantityTimesPriceTvSubstitutionFragment;

  @NonNull
  public final AppCompatImageView searchIvSubstitutionFragment;

  @NonNull
  public final ImageView substItemImage;

  @NonNull
  public final TextView substItemPrice;

  @NonNull
  public final TextView substItemProductName;

  @NonNull
  public final TextView substItemProductQuantity;

  @NonNull
  public final TextView substItemProductSize;

  @NonNull
  public final TextView substItemTotalPrice;

  @NonNull
  public final LinearLayout substitutionsContainerLayout;

  @NonNull
  public final TextView totalPriceCurrencySubstitutionFragment;

  @NonNull
  public final LinearLayout unavailableSubstItemLayout;

  /**
   * Copies the nineteen references as given; bind has already checked every looked-up one for
   * null.
   */
  private RowSubstitutionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chooseSubstituteTv, @NonNull LinearLayout choseSubstLayout,
      @NonNull AppCompatImageView crossIvSubstitutionFragment,
      @NonNull LinearLayout dontSubstLayout, @NonNull TextView dontSubstTv,
      @NonNull TextView itemPriceCurrencySubstitutionFragment, @NonNull LinearLayout llRowHolder,
      @NonNull TextView quantityTimesPriceTvSubstitutionFragment,
      @NonNull AppCompatImageView searchIvSubstitutionFragment, @NonNull ImageView substItemImage,
      @NonNull TextView substItemPrice, @NonNull TextView substItemProductName,
      @NonNull TextView substItemProductQuantity, @NonNull TextView substItemProductSize,
      @NonNull TextView substItemTotalPrice, @NonNull LinearLayout substitutionsContainerLayout,
      @NonNull TextView totalPriceCurrencySubstitutionFragment,
      @NonNull LinearLayout unavailableSubstItemLayout) {
    this.rootView = rootView;
    this.chooseSubstituteTv = chooseSubstituteTv;
    this.choseSubstLayout = choseSubstLayout;
    this.crossIvSubstitutionFragment = crossIvSubstitutionFragment;
    this.dontSubstLayout = dontSubstLayout;
    this.dontSubstTv = dontSubstTv;
    this.itemPriceCurrencySubstitutionFragment = itemPriceCurrencySubstitutionFragment;
    this.llRowHolder = llRowHolder;
    this.quantityTimesPriceTvSubstitutionFragment = quantityTimesPriceTvSubstitutionFragment;
    this.searchIvSubstitutionFragment = searchIvSubstitutionFragment;
    this.substItemImage = substItemImage;
    this.substItemPrice = substItemPrice;
    this.substItemProductName = substItemProductName;
    this.substItemProductQuantity = substItemProductQuantity;
    this.substItemProductSize = substItemProductSize;
    this.substItemTotalPrice = substItemTotalPrice;
    this.substitutionsContainerLayout = substitutionsContainerLayout;
    this.totalPriceCurrencySubstitutionFragment = totalPriceCurrencySubstitutionFragment;
    this.unavailableSubstItemLayout = unavailableSubstItemLayout;
  }

  /**
   * Returns the root as a LinearLayout, the same instance held in llRowHolder.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container-specific layout parameters and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static RowSubstitutionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it without a
   * check.
   */
  @NonNull
  public static RowSubstitutionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout parameters; false keeps it
    // from attaching, and the explicit addView below does that instead.
    View root = inflater.inflate(R.layout.row_substitution_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing all seventeen children looked up here; the first
   * one missing, in the order below, ends the bind with an exception.
   */
  @NonNull
  public static RowSubstitutionFragmentBinding bind(@NonNull View rootView) {
    // Set before every lookup so the error path can report which ID failed; it is not updated for
    // the row holder, which needs no lookup.
    int id;
    // break leaves this block and falls through to the exception below; the return inside it is
    // the only success path.
    missingId: {
      id = R.id.choose_substitute_tv;
      TextView chooseSubstituteTv = rootView.findViewById(id);
      if (chooseSubstituteTv == null) {
        break missingId;
      }

      id = R.id.chose_subst_layout;
      LinearLayout choseSubstLayout = rootView.findViewById(id);
      if (choseSubstLayout == null) {
        break missingId;
      }

      id = R.id.cross_iv_substitution_fragment;
      AppCompatImageView crossIvSubstitutionFragment = rootView.findViewById(id);
      if (crossIvSubstitutionFragment == null) {
        break missingId;
      }

      id = R.id.dont_subst_layout;
      LinearLayout dontSubstLayout = rootView.findViewById(id);
      if (dontSubstLayout == null) {
        break missingId;
      }

      id = R.id.dont_subst_tv;
      TextView dontSubstTv = rootView.findViewById(id);
      if (dontSubstTv == null) {
        break missingId;
      }

      id = R.id.item_price_currency_substitution_fragment;
      TextView itemPriceCurrencySubstitutionFragment = rootView.findViewById(id);
      if (itemPriceCurrencySubstitutionFragment == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a LinearLayout throws
      // ClassCastException here even if later children would also be missing.
      LinearLayout llRowHolder = (LinearLayout) rootView;

      id = R.id.quantity_times_price_tv_substitution_fragment;
      TextView quantityTimesPriceTvSubstitutionFragment = rootView.findViewById(id);
      if (quantityTimesPriceTvSubstitutionFragment == null) {
        break missingId;
      }

      id = R.id.search_iv_substitution_fragment;
      AppCompatImageView searchIvSubstitutionFragment = rootView.findViewById(id);
      if (searchIvSubstitutionFragment == null) {
        break missingId;
      }

      id = R.id.subst_item_image;
      ImageView substItemImage = rootView.findViewById(id);
      if (substItemImage == null) {
        break missingId;
      }

      id = R.id.subst_item_price;
      TextView substItemPrice = rootView.findViewById(id);
      if (substItemPrice == null) {
        break missingId;
      }

      id = R.id.subst_item_product_name;
      TextView substItemProductName = rootView.findViewById(id);
      if (substItemProductName == null) {
        break missingId;
      }

      id = R.id.subst_item_product_quantity;
      TextView substItemProductQuantity = rootView.findViewById(id);
      if (substItemProductQuantity == null) {
        break missingId;
      }

      id = R.id.subst_item_product_size;
      TextView substItemProductSize = rootView.findViewById(id);
      if (substItemProductSize == null) {
        break missingId;
      }

      id = R.id.subst_item_total_price;
      TextView substItemTotalPrice = rootView.findViewById(id);
      if (substItemTotalPrice == null) {
        break missingId;
      }

      id = R.id.substitutions_container_layout;
      LinearLayout substitutionsContainerLayout = rootView.findViewById(id);
      if (substitutionsContainerLayout == null) {
        break missingId;
      }

      id = R.id.total_price_currency_substitution_fragment;
      TextView totalPriceCurrencySubstitutionFragment = rootView.findViewById(id);
      if (totalPriceCurrencySubstitutionFragment == null) {
        break missingId;
      }

      id = R.id.unavailable_subst_item_layout;
      LinearLayout unavailableSubstItemLayout = rootView.findViewById(id);
      if (unavailableSubstItemLayout == null) {
        break missingId;
      }

      // rootView is cast again for the root field; both casts yield the object already held in
      // llRowHolder.
      return new RowSubstitutionFragmentBinding((LinearLayout) rootView, chooseSubstituteTv,
          choseSubstLayout, crossIvSubstitutionFragment, dontSubstLayout, dontSubstTv,
          itemPriceCurrencySubstitutionFragment, llRowHolder,
          quantityTimesPriceTvSubstitutionFragment, searchIvSubstitutionFragment, substItemImage,
          substItemPrice, substItemProductName, substItemProductQuantity, substItemProductSize,
          substItemTotalPrice, substitutionsContainerLayout, totalPriceCurrencySubstitutionFragment,
          unavailableSubstItemLayout);
    }
    // getResourceName converts the numeric ID to its full name, such as package:id/dont_subst_tv,
    // for the message; only the first missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so callers never receive a partly bound
    // row.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
