/*
 * Binds the buy-more-offers bottom sheet layout. The inflate methods build the view tree from the
 * layout resource and pass its root to bind. bind finds the close image, the offers RecyclerView
 * and three TextViews by ID and stores them with the root in final fields. Callers inflate or bind
 * once and then read the fields or getRoot, and bind throws if any required view is missing.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class FragmentBuyMoreOffersBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final RecyclerView rvBuyMoreOffers;

  @NonNull
  public final TextView textview;

  @NonNull
  public final TextView tvStartSaving;

  @NonNull
  public final TextView tvTittle;

  private FragmentBuyMoreOffersBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseBtn, @NonNull RecyclerView rvBuyMoreOffers,
      @NonNull TextView textview, @NonNull TextView tvStartSaving, @NonNull TextView tvTittle) {
    this.rootView = rootView;
    this.ivCloseBtn = ivCloseBtn;
    this.rvBuyMoreOffers = rvBuyMoreOffers;
    this.textview = textview;
    this.tvStartSaving = tvStartSaving;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyMoreOffersBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyMoreOffersBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params for root while
    // the inflater returns root itself, which bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_buy_more_offers_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyMoreOffersBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that failed; e.g. if
    // ivCloseBtn, rvBuyMoreOffers and textview exist but tvStartSaving does not, the exception
    // names tvStartSaving and tvTittle is never searched.
    missingId: {
      id = R.id.ivCloseBtn;
      ImageView ivCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.rvBuyMoreOffers;
      RecyclerView rvBuyMoreOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvBuyMoreOffers == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.tvStartSaving;
      TextView tvStartSaving = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSaving == null) {
        break missingId;
      }

      id = R.id.tvTittle;
      TextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new FragmentBuyMoreOffersBottomSheetBinding((ConstraintLayout) rootView, ivCloseBtn,
          rvBuyMoreOffers, textview, tvStartSaving, tvTittle);
    }
    // getResourceName yields the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
