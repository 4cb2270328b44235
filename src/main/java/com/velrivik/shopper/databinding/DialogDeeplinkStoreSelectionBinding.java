/*
 * Binds the dialog_deeplink_store_selection layout: a RelativeLayout root holding a second
 * RelativeLayout, an ImageView, a ConstraintLayout, a RecyclerView and a TextView. Instances come
 * from inflate or bind. bind resolves each child by ID and throws a NullPointerException naming
 * the first missing one. The field names differ from the IDs they are read from, so the mapping is
 * given at the lookups.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class DialogDeeplinkStoreSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout emptySpace;

  @NonNull
  public final ImageView ivCrossDialog;

  @NonNull
  public final ConstraintLayout layoutStoreSelection;

  @NonNull
  public final RecyclerView rvDeeplinkStoreSelection;

  @NonNull
  public final TextView tvChooseTheStore;

  private DialogDeeplinkStoreSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emptySpace, @NonNull ImageView ivCrossDialog,
      @NonNull ConstraintLayout layoutStoreSelection,
      @NonNull RecyclerView rvDeeplinkStoreSelection, @NonNull TextView tvChooseTheStore) {
    this.rootView = rootView;
    this.emptySpace = emptySpace;
    this.ivCrossDialog = ivCrossDialog;
    this.layoutStoreSelection = layoutStoreSelection;
    this.rvDeeplinkStoreSelection = rvDeeplinkStoreSelection;
    this.tvChooseTheStore = tvChooseTheStore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeeplinkStoreSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeeplinkStoreSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. parent only supplies layout
    // params, and addView below performs the attachment, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_deeplink_store_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeeplinkStoreSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // emptySpace is read from R.id.end_padder, not from an ID matching its name.
      id = R.id.end_padder;
      RelativeLayout emptySpace = rootView.findViewById(id);
      if (emptySpace == null) {
        break missingId;
      }

      // ivCrossDialog comes from R.id.ivEndTriangle. The fields below come from other IDs:
      // layoutStoreSelection from R.id.listMode, rvDeeplinkStoreSelection from
      // R.id.rvTrendingSearch and tvChooseTheStore from R.id.tvDriverName.
      id = R.id.ivEndTriangle;
      ImageView ivCrossDialog = rootView.findViewById(id);
      if (ivCrossDialog == null) {
        break missingId;
      }

      id = R.id.listMode;
      ConstraintLayout layoutStoreSelection = rootView.findViewById(id);
      if (layoutStoreSelection == null) {
        break missingId;
      }

      id = R.id.rvTrendingSearch;
      RecyclerView rvDeeplinkStoreSelection = rootView.findViewById(id);
      if (rvDeeplinkStoreSelection == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      TextView tvChooseTheStore = rootView.findViewById(id);
      if (tvChooseTheStore == null) {
        break missingId;
      }

      return new DialogDeeplinkStoreSelectionBinding((RelativeLayout) rootView, emptySpace,
          ivCrossDialog, layoutStoreSelection, rvDeeplinkStoreSelection, tvChooseTheStore);
    }
    // Reached only through a break, when id holds the ID of the first view not found.
    // getResourceName turns it into the resource's full name for the message; for example, a
    // missing ConstraintLayout reports the listMode entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
