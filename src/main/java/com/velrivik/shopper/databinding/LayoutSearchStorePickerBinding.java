/*
 * Wraps an inflated store-picker layout so callers get typed references to its child views without
 * repeated lookups. Instances come from either inflate overload, which builds the view tree and
 * hands it to bind, or from bind on a tree built elsewhere. bind checks each required child in a
 * fixed order and stops at the first one absent. The resulting object holds only final references
 * and keeps no other state.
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

public final class LayoutSearchStorePickerBinding implements ViewBinding {
  /**
   * This is the same object as contentView, since both come from the one root view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ConstraintLayout llContainerPicker;

  @NonNull
  public final RecyclerView rvStores;

  @NonNull
  public final TextView tvStoresFound;

  @NonNull
  public final View viewOutSide;

  private LayoutSearchStorePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull ConstraintLayout header,
      @NonNull ImageView ivCross, @NonNull ConstraintLayout llContainerPicker,
      @NonNull RecyclerView rvStores, @NonNull TextView tvStoresFound,
      @NonNull View viewOutSide) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.header = header;
    this.ivCross = ivCross;
    this.llContainerPicker = llContainerPicker;
    this.rvStores = rvStores;
    this.tvStoresFound = tvStoresFound;
    this.viewOutSide = viewOutSide;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchStorePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut supplies no parent and never attaches, so the caller must place getRoot() into
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchStorePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater apply the parent's layout
    // params to the root without adding it. Adding happens below, and only on request. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_search_store_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchStorePickerBinding bind(@NonNull View rootView) {
    // The root itself is exposed as contentView, so a root that is not a RelativeLayout throws
    // ClassCastException here, before any child lookup.
    RelativeLayout contentView = (RelativeLayout) rootView;

    int id;
    // Each step stores the resource id before looking it up, so a break leaves id naming the first
    // missing view. For example, if header exists but ivCross does not, id ends as R.id.ivCross.
    missingId: {
      id = R.id.header;
      ConstraintLayout header = rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = rootView.findViewById(R.id.ivCross);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ll_container_picker;
      ConstraintLayout llContainerPicker = rootView.findViewById(R.id.ll_container_picker);
      if (llContainerPicker == null) {
        break missingId;
      }

      id = R.id.rvStores;
      RecyclerView rvStores = rootView.findViewById(R.id.rvStores);
      if (rvStores == null) {
        break missingId;
      }

      id = R.id.tvStoresFound;
      TextView tvStoresFound = rootView.findViewById(R.id.tvStoresFound);
      if (tvStoresFound == null) {
        break missingId;
      }

      id = R.id.viewOutSide;
      View viewOutSide = rootView.findViewById(R.id.viewOutSide);
      if (viewOutSide == null) {
        break missingId;
      }

      return new LayoutSearchStorePickerBinding((RelativeLayout) rootView, contentView, header,
          ivCross, llContainerPicker, rvStores, tvStoresFound, viewOutSide);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
