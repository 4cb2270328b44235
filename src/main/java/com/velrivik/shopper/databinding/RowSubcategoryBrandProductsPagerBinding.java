/*
 * Binds a row layout rooted at a ConstraintLayout, exposing two TextViews, a RecyclerView and a
 * nested ConstraintLayout as final fields. Both inflate overloads lead into bind, which finds the
 * four children by ID in a fixed order and stops at the first one that is absent. After
 * construction the references never change, so an instance can be kept alongside its view and
 * reused.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class RowSubcategoryBrandProductsPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brandNameTextView;

  @NonNull
  public final RecyclerView rvChildProducts;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvBrandViewAll;

  private RowSubcategoryBrandProductsPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brandNameTextView, @NonNull RecyclerView rvChildProducts,
      @NonNull ConstraintLayout topLayout, @NonNull TextView tvBrandViewAll) {
    this.rootView = rootView;
    this.brandNameTextView = brandNameTextView;
    this.rvChildProducts = rvChildProducts;
    this.topLayout = topLayout;
    this.tvBrandViewAll = tvBrandViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSubcategoryBrandProductsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSubcategoryBrandProductsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent's layout params are applied to the root without adding
    // it; attachToParent then decides whether to call addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_subcategory_brand_products_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSubcategoryBrandProductsPagerBinding bind(@NonNull View rootView) {
    // The ID of each required view is kept so that a missing one can be reported by name.
    int id;
    // Example: if brandNameTextView and rvChildProducts are found but topLayout is not, the break
    // leaves id at R.id.topLayout and the exception names that resource; tvBrandViewAll is then
    // never looked up.
    missingId: {
      id = R.id.brandNameTextView;
      TextView brandNameTextView = rootView.findViewById(id);
      if (brandNameTextView == null) {
        break missingId;
      }

      id = R.id.rvChildProducts;
      RecyclerView rvChildProducts = rootView.findViewById(id);
      if (rvChildProducts == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvBrandViewAll;
      TextView tvBrandViewAll = rootView.findViewById(id);
      if (tvBrandViewAll == null) {
        break missingId;
      }

      return new RowSubcategoryBrandProductsPagerBinding((ConstraintLayout) rootView,
          brandNameTextView, rvChildProducts, topLayout, tvBrandViewAll);
    }
    // getResourceName turns the numeric ID into its full resource name so the message points at a
    // readable view ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
