/*
 * Holds typed references to the three child views of a ConstraintLayout-rooted layout: an
 * ImageView, a ChipGroup and a TextView. The inflate overloads build the view tree and hand its
 * root to bind. bind looks up each child by id in a fixed order and throws if any is absent, so a
 * returned binding has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.ixtatro.shoppercore.R;

public final class EgLayoutBottomSheetShoppingListItemDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ChipGroup selectedAttributes;

  @NonNull
  public final TextView tvChipTitle;

  private EgLayoutBottomSheetShoppingListItemDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmoji, @NonNull ChipGroup selectedAttributes, @NonNull TextView tvChipTitle) {
    this.rootView = rootView;
    this.ivEmoji = ivEmoji;
    this.selectedAttributes = selectedAttributes;
    this.tvChipTitle = tvChipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutBottomSheetShoppingListItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutBottomSheetShoppingListItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eg_layout_bottom_sheet_shopping_list_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutBottomSheetShoppingListItemDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every lookup jump to one shared error path. id always holds the id of
    // the last lookup tried, and that is the one that failed.
    missingId: {
      id = R.id.ivEmoji;
      // findChildViewById searches below rootView and returns null when no view there has the id;
      // it does not throw.
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.selectedAttributes;
      ChipGroup selectedAttributes = ViewBindings.findChildViewById(rootView, id);
      if (selectedAttributes == null) {
        break missingId;
      }

      id = R.id.tvChipTitle;
      TextView tvChipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChipTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new EgLayoutBottomSheetShoppingListItemDetailBinding((ConstraintLayout) rootView, ivEmoji, selectedAttributes, tvChipTitle);
    }
    // Converts the numeric id into its resource name in package:id/name form. For example, a
    // missing tvChipTitle is reported by its name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
