/*
 * Binds the subcategory brand-products row, a ConstraintLayout holding a brand-name TextView, two
 * RecyclerViews, an inner ConstraintLayout and a view-all TextView. bind resolves the five
 * children in a fixed order and either returns a binding with every field set or throws naming the
 * first missing id. Callers get the root from getRoot and the children as final public fields; the
 * binding keeps no other state.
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

public final class EgRowSubcategoryBrandProductsPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brandNameTextView;

  /**
   * The two RecyclerViews are bound separately, and the binding sets no adapter or layout manager
   * on either, so callers must configure both.
   */
  @NonNull
  public final RecyclerView rvChildProducts;

  @NonNull
  public final RecyclerView rvSkeleton;

  /**
   * A nested ConstraintLayout, distinct from the root returned by getRoot. Both are typed
   * ConstraintLayout, so only the names tell them apart.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvBrandViewAll;

  private EgRowSubcategoryBrandProductsPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brandNameTextView, @NonNull RecyclerView rvChildProducts,
      @NonNull RecyclerView rvSkeleton, @NonNull ConstraintLayout topLayout,
      @NonNull TextView tvBrandViewAll) {
    this.rootView = rootView;
    this.brandNameTextView = brandNameTextView;
    this.rvChildProducts = rvChildProducts;
    this.rvSkeleton = rvSkeleton;
    this.topLayout = topLayout;
    this.tvBrandViewAll = tvBrandViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgRowSubcategoryBrandProductsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which is the one pairing of these arguments that can
    // never reach the addView call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgRowSubcategoryBrandProductsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eg_row_subcategory_brand_products_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgRowSubcategoryBrandProductsPagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Example: if only rvSkeleton is missing, brandNameTextView and rvChildProducts are found and
    // the third lookup breaks out with id equal to rvSkeleton. topLayout and tvBrandViewAll are
    // never looked up.
    missingId: {
      id = R.id.brandNameTextView;
      TextView brandNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (brandNameTextView == null) {
        break missingId;
      }

      id = R.id.rvChildProducts;
      RecyclerView rvChildProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvChildProducts == null) {
        break missingId;
      }

      id = R.id.rvSkeleton;
      RecyclerView rvSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (rvSkeleton == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvBrandViewAll;
      TextView tvBrandViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandViewAll == null) {
        break missingId;
      }

      return new EgRowSubcategoryBrandProductsPagerBinding((ConstraintLayout) rootView,
          brandNameTextView, rvChildProducts, rvSkeleton, topLayout, tvBrandViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
