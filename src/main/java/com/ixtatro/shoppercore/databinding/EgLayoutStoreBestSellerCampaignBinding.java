/*
 * Gives typed access to the three views with IDs in the best-seller campaign layout: a
 * RecyclerView and two TextViews. The inflate methods create the layout and pass it to bind. bind
 * looks up each child by ID and builds the binding only if all three exist; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutStoreBestSellerCampaignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCampaigns;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewAll;

  private EgLayoutStoreBestSellerCampaignBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCampaigns, @NonNull TextView tvTitle, @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.rvCampaigns = rvCampaigns;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutStoreBestSellerCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutStoreBestSellerCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off so the returned view is the layout itself; when attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.eg_layout_store_best_seller_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutStoreBestSellerCampaignBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order: if rvCampaigns is present but tvTitle is not, the block breaks
    // with id set to R.id.tvTitle, and tvViewAll is never looked up.
    missingId: {
      id = R.id.rvCampaigns;
      RecyclerView rvCampaigns = ViewBindings.findChildViewById(rootView, id);
      if (rvCampaigns == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind fails with a ClassCastException when given a
      // view of another type.
      return new EgLayoutStoreBestSellerCampaignBinding((ConstraintLayout) rootView, rvCampaigns,
          tvTitle, tvViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
