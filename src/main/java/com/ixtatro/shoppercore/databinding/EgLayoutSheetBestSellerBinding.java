/*
 * Gives typed access to five child views of the eg_layout_sheet_best_seller layout: an ImageView,
 * a LinearLayout, a RecyclerView and two text views. inflate creates the view tree and always
 * finishes in bind. bind either finds all five children under the root or throws, so only a
 * complete set reaches the constructor.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutSheetBestSellerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llProducts;

  @NonNull
  public final RecyclerView rvProducts;

  /**
   * Bound as AppCompatTextView, so a view under this id that is not an AppCompatTextView fails the
   * cast in bind.
   */
  @NonNull
  public final AppCompatTextView tvCampaignName;

  @NonNull
  public final TextView tvNoProductFound;

  /**
   * Called only from bind, with five views already checked non-null.
   */
  private EgLayoutSheetBestSellerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llProducts,
      @NonNull RecyclerView rvProducts, @NonNull AppCompatTextView tvCampaignName,
      @NonNull TextView tvNoProductFound) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llProducts = llProducts;
    this.rvProducts = rvProducts;
    this.tvCampaignName = tvCampaignName;
    this.tvNoProductFound = tvNoProductFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutSheetBestSellerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutSheetBestSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false; attaching, if asked, is done just below, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.eg_layout_sheet_best_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutSheetBestSellerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A null lookup breaks out with id unchanged. Example: if ivClose and llProducts are found but
    // rvProducts is not, the message names R.id.rvProducts, and tvCampaignName is never searched.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llProducts;
      LinearLayout llProducts = ViewBindings.findChildViewById(rootView, id);
      if (llProducts == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.tvCampaignName;
      AppCompatTextView tvCampaignName = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignName == null) {
        break missingId;
      }

      id = R.id.tvNoProductFound;
      TextView tvNoProductFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoProductFound == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new EgLayoutSheetBestSellerBinding((ConstraintLayout) rootView, ivClose, llProducts,
          rvProducts, tvCampaignName, tvNoProductFound);
    }
    // Converts the failing id to its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
