/*
 * Gives typed access to the eg_layout_available_offers layout: a LinearLayout root holding a
 * RecyclerView and a title TextView. inflate always defers to bind, which requires both children
 * and throws naming the first one missing.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutAvailableOffersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final TextView tvTitle;

  private EgLayoutAvailableOffersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOffers, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvOffers = rvOffers;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutAvailableOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutAvailableOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned View is the layout root; until addView, parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.eg_layout_available_offers, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutAvailableOffersBinding bind(@NonNull View rootView) {
    int id;
    // rvOffers is checked before tvTitle, so if both are missing the message names rvOffers.
    missingId: {
      id = R.id.rvOffers;
      RecyclerView rvOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvOffers == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new EgLayoutAvailableOffersBinding((LinearLayout) rootView, rvOffers, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
