/*
 * Holds typed references to the brand-search layout. It has a progress bar, two ConstraintLayout
 * buttons, banner and product images, brand and product containers, a nested
 * LayoutNoSearchResultBinding, a product RecyclerView and several text views. bind resolves every
 * field from the root by a resource id, in declaration order, and stops at the first id that finds
 * nothing. Each field is bound to whatever view its id in bind finds, so moving a field to another
 * view means changing that id there.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;
import com.ixtatro.shoppercore.utils.AspectRatioImageView;

public final class LayoutSearchBrandFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar brandSearchProgressBar;

  @NonNull
  public final ConstraintLayout btnAddFromStore;

  @NonNull
  public final ConstraintLayout buttonCard;

  @NonNull
  public final AspectRatioImageView ivBanner;

  @NonNull
  public final ImageView ivCrossImage;

  @NonNull
  public final AspectRatioImageView ivProduct;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout layoutBrand;

  /**
   * This is a child binding for an included layout rather than a view. Its children are checked by
   * its own bind call.
   */
  @NonNull
  public final LayoutNoSearchResultBinding layoutNoResult;

  @NonNull
  public final LinearLayout layoutProduct;

  @NonNull
  public final RecyclerView rvBrandProducts;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlaceOrder;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnit;

  /**
   * The constructor only stores references. Argument order matters because several neighbouring
   * parameters share a type, and the compiler will not catch a swap.
   */
  private LayoutSearchBrandFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar brandSearchProgressBar, @NonNull ConstraintLayout btnAddFromStore,
      @NonNull ConstraintLayout buttonCard, @NonNull AspectRatioImageView ivBanner,
      @NonNull ImageView ivCrossImage, @NonNull AspectRatioImageView ivProduct,
      @NonNull ImageView ivShare, @NonNull LinearLayout layoutBrand,
      @NonNull LayoutNoSearchResultBinding layoutNoResult, @NonNull LinearLayout layoutProduct,
      @NonNull RecyclerView rvBrandProducts, @NonNull TextView tvCurrency,
      @NonNull TextView tvDescription, @NonNull TextView tvName, @NonNull TextView tvPlaceOrder,
      @NonNull TextView tvPrice, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.brandSearchProgressBar = brandSearchProgressBar;
    this.btnAddFromStore = btnAddFromStore;
    this.buttonCard = buttonCard;
    this.ivBanner = ivBanner;
    this.ivCrossImage = ivCrossImage;
    this.ivProduct = ivProduct;
    this.ivShare = ivShare;
    this.layoutBrand = layoutBrand;
    this.layoutNoResult = layoutNoResult;
    this.layoutProduct = layoutProduct;
    this.rvBrandProducts = rvBrandProducts;
    this.tvCurrency = tvCurrency;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvPlaceOrder = tvPlaceOrder;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBrandFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBrandFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true and a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_search_brand_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBrandFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Seventeen lookups run in field order. The first null breaks out with id still holding that
      // lookup's id, so only the first missing view is reported even if later ones are missing
      // too.
      id = R.id.brandNameTextView;
      // findViewById infers its type from the target, so a view of another class under this id
      // throws ClassCastException here.
      ProgressBar brandSearchProgressBar = rootView.findViewById(id);
      if (brandSearchProgressBar == null) {
        break missingId;
      }

      id = R.id.btnAgreeContainer;
      ConstraintLayout btnAddFromStore = rootView.findViewById(id);
      if (btnAddFromStore == null) {
        break missingId;
      }

      id = R.id.buttonPanel;
      ConstraintLayout buttonCard = rootView.findViewById(id);
      if (buttonCard == null) {
        break missingId;
      }

      id = R.id.ivChannelCover;
      AspectRatioImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivError;
      ImageView ivCrossImage = rootView.findViewById(id);
      if (ivCrossImage == null) {
        break missingId;
      }

      id = R.id.ivScrollBottomIcon;
      AspectRatioImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ivTimeDropdown;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layoutBrand;
      LinearLayout layoutBrand = rootView.findViewById(id);
      if (layoutBrand == null) {
        break missingId;
      }

      id = R.id.layoutSlot;
      // The included root is fetched as a plain View, since LayoutNoSearchResultBinding.bind
      // checks its type and wraps it.
      View layoutNoResult = rootView.findViewById(id);
      if (layoutNoResult == null) {
        break missingId;
      }
      // A view missing inside the included layout makes this nested bind throw, before the
      // remaining lookups here are tried.
      LayoutNoSearchResultBinding binding_layoutNoResult = LayoutNoSearchResultBinding.bind(layoutNoResult);

      id = R.id.left;
      LinearLayout layoutProduct = rootView.findViewById(id);
      if (layoutProduct == null) {
        break missingId;
      }

      id = R.id.rvSelectView;
      RecyclerView rvBrandProducts = rootView.findViewById(id);
      if (rvBrandProducts == null) {
        break missingId;
      }

      id = R.id.tvForgot;
      TextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvHowTo;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPlaceOrder;
      TextView tvPlaceOrder = rootView.findViewById(id);
      if (tvPlaceOrder == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.txtNote;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Every lookup succeeded, so the root is cast to ConstraintLayout and all eighteen
      // references are passed in declaration order. A root of another type throws
      // ClassCastException here.
      return new LayoutSearchBrandFragmentBinding((ConstraintLayout) rootView,
          brandSearchProgressBar, btnAddFromStore, buttonCard, ivBanner, ivCrossImage, ivProduct,
          ivShare, layoutBrand, binding_layoutNoResult, layoutProduct, rvBrandProducts, tvCurrency,
          tvDescription, tvName, tvPlaceOrder, tvPrice, tvUnit);
    }
    // getResourceName turns the saved id into its full resource name for the message. The
    // exception is a NullPointerException so callers see it as a required view being null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
