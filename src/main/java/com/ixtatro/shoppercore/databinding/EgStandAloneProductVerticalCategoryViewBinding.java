/*
 * Binds the stand-alone vertical category layout, whose root is a RelativeLayout. It holds a
 * category name, a sub-category RecyclerView, a products RecyclerView, a progress bar and a
 * no-data LinearLayout. inflate inflates the layout without attaching, adds it to the parent on
 * request, and then bind resolves the five children. The holder is created only when every child
 * is found; otherwise a NullPointerException names the first missing one.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgStandAloneProductVerticalCategoryViewBinding implements ViewBinding {
  /**
   * getRoot is typed RelativeLayout here, so callers get the root without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvProductSubCategories;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvCategoryName;

  private EgStandAloneProductVerticalCategoryViewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llNoData, @NonNull ProgressBar progressBar, @NonNull RecyclerView rvProductSubCategories, @NonNull RecyclerView rvProducts, @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.progressBar = progressBar;
    this.rvProductSubCategories = rvProductSubCategories;
    this.rvProducts = rvProducts;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgStandAloneProductVerticalCategoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgStandAloneProductVerticalCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind casts; addView
    // below performs any attaching.
    View root = inflater.inflate(R.layout.eg_stand_alone_product_vertical_category_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgStandAloneProductVerticalCategoryViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go llNoData, progressBar, rvProductSubCategories, rvProducts, tvCategoryName. When
      // several are absent, the exception names the earliest in that order.
      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvProductSubCategories;
      RecyclerView rvProductSubCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvProductSubCategories == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // Requires the root of eg_stand_alone_product_vertical_category_view to be a RelativeLayout.
      return new EgStandAloneProductVerticalCategoryViewBinding((RelativeLayout) rootView, llNoData, progressBar, rvProductSubCategories, rvProducts, tvCategoryName);
    }
    // id holds the id whose lookup returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
