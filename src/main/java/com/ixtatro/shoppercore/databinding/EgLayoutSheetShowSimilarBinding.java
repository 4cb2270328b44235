/*
 * Binds the show-similar bottom sheet layout, whose root must be a ConstraintLayout, and keeps
 * nine child views as final public fields. Among them are the header, a products area with its
 * RecyclerView and a separate no-products area. inflate produces the view tree and bind resolves
 * every child by id in declaration order. An instance exists only if all nine are present, so both
 * the products and no-products layouts must exist together in the XML even though a caller would
 * show one at a time.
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

public final class EgLayoutSheetShowSimilarBinding implements ViewBinding {
  /**
   * Returned by getRoot; the other fields are descendants of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView ivClose;

  /**
   * The nested ConstraintLayouts are kept as fields apart from the root so their visibility or
   * contents can be handled on their own.
   */
  @NonNull
  public final ConstraintLayout layoutBottomSheetHeader;

  @NonNull
  public final ConstraintLayout layoutNoProducts;

  @NonNull
  public final ConstraintLayout layoutProducts;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvNoProductFound;

  @NonNull
  public final TextView txtChooseSimilarItem;

  private EgLayoutSheetShowSimilarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnClose, @NonNull ImageView imgSearch, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout layoutBottomSheetHeader,
      @NonNull ConstraintLayout layoutNoProducts, @NonNull ConstraintLayout layoutProducts,
      @NonNull RecyclerView rvProducts, @NonNull TextView tvNoProductFound,
      @NonNull TextView txtChooseSimilarItem) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgSearch = imgSearch;
    this.ivClose = ivClose;
    this.layoutBottomSheetHeader = layoutBottomSheetHeader;
    this.layoutNoProducts = layoutNoProducts;
    this.layoutProducts = layoutProducts;
    this.rvProducts = rvProducts;
    this.tvNoProductFound = tvNoProductFound;
    this.txtChooseSimilarItem = txtChooseSimilarItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutSheetShowSimilarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutSheetShowSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is this layout's root and not
    // the parent, which bind relies on.
    View root = inflater.inflate(R.layout.eg_layout_sheet_show_similar, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutSheetShowSimilarBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, when a lookup fails, it still holds that view's id for
    // the error message.
    int id;
    // A null from any lookup breaks out of this block, skipping the constructor and falling
    // through to the exception.
    missingId: {
      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutBottomSheetHeader;
      ConstraintLayout layoutBottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSheetHeader == null) {
        break missingId;
      }

      id = R.id.layoutNoProducts;
      ConstraintLayout layoutNoProducts = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoProducts == null) {
        break missingId;
      }

      id = R.id.layoutProducts;
      ConstraintLayout layoutProducts = ViewBindings.findChildViewById(rootView, id);
      if (layoutProducts == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.tvNoProductFound;
      TextView tvNoProductFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoProductFound == null) {
        break missingId;
      }

      id = R.id.txtChooseSimilarItem;
      TextView txtChooseSimilarItem = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseSimilarItem == null) {
        break missingId;
      }

      // Only reached after all nine views were found; a root of another type fails the cast with
      // ClassCastException.
      return new EgLayoutSheetShowSimilarBinding((ConstraintLayout) rootView, btnClose, imgSearch,
          ivClose, layoutBottomSheetHeader, layoutNoProducts, layoutProducts, rvProducts,
          tvNoProductFound, txtChooseSimilarItem);
    }
    // Resolves the id to a readable name, for example package:id/rvProducts if that view were the
    // first absent one.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name instead of
    // returning a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
