/*
 * Wraps the product-list filter sheet layout, whose root must be a ConstraintLayout, and exposes
 * its twelve child views as final public fields. Both inflate overloads turn the layout resource
 * into views and pass the root to bind. bind looks up each child by id in a fixed order and builds
 * an instance only when every lookup succeeds. The private constructor is reached only from bind,
 * so every field of a returned instance is non-null and none changes afterwards.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutSheetProductListFilterBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as the ConstraintLayout that bind cast the
   * root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final AppCompatCheckBox cbDiscountedProducts;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final RecyclerView rvBrands;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator1;

  @NonNull
  public final AppCompatTextView tvBrands;

  @NonNull
  public final AppCompatTextView tvDeals;

  @NonNull
  public final AppCompatTextView tvFilter;

  private EgLayoutSheetProductListFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnApply, @NonNull TextView btnCancel,
      @NonNull AppCompatCheckBox cbDiscountedProducts, @NonNull EditText etSearch,
      @NonNull ImageView ivClose, @NonNull LinearLayout llButtons, @NonNull RecyclerView rvBrands,
      @NonNull View separator, @NonNull View separator1, @NonNull AppCompatTextView tvBrands,
      @NonNull AppCompatTextView tvDeals, @NonNull AppCompatTextView tvFilter) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.cbDiscountedProducts = cbDiscountedProducts;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.llButtons = llButtons;
    this.rvBrands = rvBrands;
    this.separator = separator;
    this.separator1 = separator1;
    this.tvBrands = tvBrands;
    this.tvDeals = tvDeals;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutSheetProductListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so LayoutInflater has no parent to build layout params for the root
    // from its layout_ attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutSheetProductListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and a given parent only supplies layout params.
    // Attaching is done below so that bind receives the layout's own root; inflating with attach
    // set to true would return the parent instead.
    View root = inflater.inflate(R.layout.eg_layout_sheet_product_list_filter, parent, false);
    // Asking to attach with a null parent calls addView on null and throws NullPointerException,
    // so callers must supply a parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutSheetProductListFilterBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first missing view in
    // the order below. For example, if etSearch is absent, btnApply through cbDiscountedProducts
    // were found and id is R.id.etSearch.
    int id;
    // The labelled block lets any failed lookup jump to the error path with a single break,
    // skipping construction.
    missingId: {
      id = R.id.btnApply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cbDiscountedProducts;
      AppCompatCheckBox cbDiscountedProducts = ViewBindings.findChildViewById(rootView, id);
      if (cbDiscountedProducts == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.rvBrands;
      RecyclerView rvBrands = ViewBindings.findChildViewById(rootView, id);
      if (rvBrands == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.tvBrands;
      AppCompatTextView tvBrands = ViewBindings.findChildViewById(rootView, id);
      if (tvBrands == null) {
        break missingId;
      }

      id = R.id.tvDeals;
      AppCompatTextView tvDeals = ViewBindings.findChildViewById(rootView, id);
      if (tvDeals == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      AppCompatTextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new EgLayoutSheetProductListFilterBinding((ConstraintLayout) rootView, btnApply,
          btnCancel, cbDiscountedProducts, etSearch, ivClose, llButtons, rvBrands, separator,
          separator1, tvBrands, tvDeals, tvFilter);
    }
    // Converts the numeric id into its resource name, such as package:id/etSearch, so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a missing view always ends in this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
