/*
 * Exposes four child views of a ConstraintLayout-rooted layout: two TextViews, an EditText and a
 * RecyclerView. inflate creates the view tree from the layout resource and optionally adds it to a
 * parent, then passes it to bind. bind resolves each child by id and returns a holder only when
 * all four exist. Otherwise it throws a NullPointerException that carries the missing id's
 * resource name.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutCreateEditShoppingListBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etListName;

  @NonNull
  public final RecyclerView rvIcons;

  private EgLayoutCreateEditShoppingListBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDelete, @NonNull TextView btnSave, @NonNull EditText etListName, @NonNull RecyclerView rvIcons) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.etListName = etListName;
    this.rvIcons = rvIcons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutCreateEditShoppingListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root gets no layout params from a container
    // and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutCreateEditShoppingListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eg_layout_create_edit_shopping_list_bottom_sheet, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutCreateEditShoppingListBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it was searching
    // for. For example, a missing rvIcons produces a message naming rvIcons.
    missingId: {
      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etListName;
      EditText etListName = ViewBindings.findChildViewById(rootView, id);
      if (etListName == null) {
        break missingId;
      }

      id = R.id.rvIcons;
      RecyclerView rvIcons = ViewBindings.findChildViewById(rootView, id);
      if (rvIcons == null) {
        break missingId;
      }

      // rvIcons is returned without an adapter or layout manager; nothing here configures it.
      return new EgLayoutCreateEditShoppingListBottomSheetBinding((ConstraintLayout) rootView, btnDelete, btnSave, etListName, rvIcons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
