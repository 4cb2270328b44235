/*
 * Gives typed access to the exclusive deals sheet layout: a close icon, a RecyclerView and a text
 * view under a ConstraintLayout root. inflate builds the tree and passes its root to bind, which
 * finds all three children by id and throws, naming the first one missing.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutExclusiveDealsSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvExclusiveDeals;

  @NonNull
  public final AppCompatTextView tvExclusiveDeals;

  private EgLayoutExclusiveDealsSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvExclusiveDeals,
      @NonNull AppCompatTextView tvExclusiveDeals) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvExclusiveDeals = rvExclusiveDeals;
    this.tvExclusiveDeals = tvExclusiveDeals;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutExclusiveDealsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutExclusiveDealsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the returned view as the layout's own root,
    // which bind then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.eg_layout_exclusive_deals_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutExclusiveDealsSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run ivClose, rvExclusiveDeals, then tvExclusiveDeals. If rvExclusiveDeals is absent,
    // id is left at R.id.rvExclusiveDeals and tvExclusiveDeals is never searched.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvExclusiveDeals;
      RecyclerView rvExclusiveDeals = ViewBindings.findChildViewById(rootView, id);
      if (rvExclusiveDeals == null) {
        break missingId;
      }

      id = R.id.tvExclusiveDeals;
      AppCompatTextView tvExclusiveDeals = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusiveDeals == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new EgLayoutExclusiveDealsSheetBinding((ConstraintLayout) rootView, ivClose,
          rvExclusiveDeals, tvExclusiveDeals);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
