/*
 * Binds the product section of an AI shopping item: a chip group, a product list, a category
 * title, an image, and an empty-state container with its message. Callers either inflate the
 * layout or pass an existing view to bind. Both paths end in bind, which resolves all six children
 * in a fixed order and returns them with the root, so later code works with fields instead of
 * lookups.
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
import com.google.android.material.chip.ChipGroup;

public final class EgLayoutAiShoppingItemProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ConstraintLayout clEmptyView;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvCategoryName;

  /**
   * Typed as ImageView, so the view with this id in the layout must be an image view; otherwise
   * the assignment in bind throws ClassCastException instead of reaching the null check.
   */
  @NonNull
  public final ImageView tvEmoji;

  @NonNull
  public final TextView tvNoItemsMessage;

  private EgLayoutAiShoppingItemProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipGroup, @NonNull ConstraintLayout clEmptyView,
      @NonNull RecyclerView rvProducts, @NonNull TextView tvCategoryName,
      @NonNull ImageView tvEmoji, @NonNull TextView tvNoItemsMessage) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.clEmptyView = clEmptyView;
    this.rvProducts = rvProducts;
    this.tvCategoryName = tvCategoryName;
    this.tvEmoji = tvEmoji;
    this.tvNoItemsMessage = tvNoItemsMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutAiShoppingItemProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent, so the root gets no parent layout parameters and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutAiShoppingItemProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eg_layout_ai_shopping_item_products, parent, false);
    // Attaching is done here, outside the inflater, and needs a non-null parent when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutAiShoppingItemProductsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is overwritten before each one, so on a break it names
    // the first missing view. For example, with clEmptyView and rvProducts both absent, the
    // message names clEmptyView and rvProducts is never searched.
    missingId: {
      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.clEmptyView;
      ConstraintLayout clEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyView == null) {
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

      id = R.id.tvEmoji;
      ImageView tvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoji == null) {
        break missingId;
      }

      id = R.id.tvNoItemsMessage;
      TextView tvNoItemsMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoItemsMessage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException at this
      // cast.
      return new EgLayoutAiShoppingItemProductsBinding((ConstraintLayout) rootView, chipGroup,
          clEmptyView, rvProducts, tvCategoryName, tvEmoji, tvNoItemsMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
