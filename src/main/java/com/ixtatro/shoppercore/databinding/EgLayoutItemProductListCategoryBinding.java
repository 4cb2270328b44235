/*
 * Wraps a category row layout whose root ConstraintLayout is also exposed as ccParent, alongside a
 * selector line view and a category text view. Both inflate overloads end in bind, which casts the
 * root and then looks up the two children in order. bind fails on the first child that is absent.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutItemProductListCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccParent;

  @NonNull
  public final View selectorLine;

  @NonNull
  public final TextView tvCategory;

  /**
   * Receives the same root object twice, once as rootView and once as ccParent, because bind
   * passes the cast root into both parameters.
   */
  private EgLayoutItemProductListCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccParent, @NonNull View selectorLine,
      @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.ccParent = ccParent;
    this.selectorLine = selectorLine;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutItemProductListCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params here; attaching is done by addView below, so a true
   * flag with a null parent fails there.
   */
  @NonNull
  public static EgLayoutItemProductListCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eg_layout_item_product_list_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs rootView to be the root of this layout, since the first step casts it to
   * ConstraintLayout.
   */
  @NonNull
  public static EgLayoutItemProductListCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as ccParent, so no lookup is made for it; the cast runs before any
      // lookup, so a wrong root type fails with a ClassCastException before any missing-id error.
      ConstraintLayout ccParent = (ConstraintLayout) rootView;

      // Lookups run in field order; if both children are missing, only selectorLine is named in
      // the error.
      id = R.id.selectorLine;
      View selectorLine = ViewBindings.findChildViewById(rootView, id);
      if (selectorLine == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      return new EgLayoutItemProductListCategoryBinding((ConstraintLayout) rootView, ccParent,
          selectorLine, tvCategory);
    }
    // id still holds the id of the lookup that failed, so its resource name points at the first
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
