/*
 * Gives typed access to the close icon and the list RecyclerView of the
 * eg_layout_my_shopping_lists_bottom_sheet layout. Both inflate overloads end in bind, which finds
 * each child by id. The holder is built only when every child is found, so its fields are never
 * null.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutMyShoppingListsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvMyLists;

  private EgLayoutMyShoppingListsBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull RecyclerView rvMyLists) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvMyLists = rvMyLists;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutMyShoppingListsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutMyShoppingListsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is the view bind
    // casts; the parent, when given, is attached in the next step instead.
    View root = inflater.inflate(R.layout.eg_layout_my_shopping_lists_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutMyShoppingListsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break makes the exception name the first absent view, e.g.
    // R.id.rvMyLists when the close icon exists but the list does not.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvMyLists;
      RecyclerView rvMyLists = ViewBindings.findChildViewById(rootView, id);
      if (rvMyLists == null) {
        break missingId;
      }

      return new EgLayoutMyShoppingListsBottomSheetBinding((ConstraintLayout) rootView, ivClose, rvMyLists);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
