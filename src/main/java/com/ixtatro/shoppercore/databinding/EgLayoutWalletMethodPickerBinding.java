/*
 * View binding, not data binding, for the wallet method picker layout: it holds fixed view
 * references and no observable state or rebinds. inflate inflates the layout, optionally adds it
 * to the parent, and passes the root to bind. bind looks up every required child by ID; it either
 * builds the holder or throws, naming the first ID it could not find.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

/**
 * This class holds all View Bindings for eg_layout_wallet_method_picker.xml
 */
@SuppressWarnings("unused")
public final class EgLayoutWalletMethodPickerBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also exposed as contentView.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind passes the root itself here, so this is the root RelativeLayout, not a separate child.
   */
  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ConstraintLayout llContainerPicker;

  @NonNull
  public final RecyclerView rvFundsMethods;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewOutSide;

  private EgLayoutWalletMethodPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull LinearLayout footer,
      @NonNull ConstraintLayout header, @NonNull ImageView ivCross,
      @NonNull ConstraintLayout llContainerPicker, @NonNull RecyclerView rvFundsMethods,
      @NonNull NestedScrollView scroll, @NonNull TextView tvConfirm, @NonNull TextView tvTitle,
      @NonNull View viewOutSide) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.footer = footer;
    this.header = header;
    this.ivCross = ivCross;
    this.llContainerPicker = llContainerPicker;
    this.rvFundsMethods = rvFundsMethods;
    this.scroll = scroll;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.viewOutSide = viewOutSide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutWalletMethodPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root rather than the parent.
    // It is added to the parent afterwards, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.eg_layout_wallet_method_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutWalletMethodPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutWalletMethodPickerBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the block can name the one that
    // failed.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw below.
    missingId: {
      // The cast requires the root to be a RelativeLayout; any other type throws
      // ClassCastException here.
      RelativeLayout contentView = (RelativeLayout) rootView;

      id = R.id.footer;
      // Searches the root's descendants for the ID and returns null when none matches.
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ll_container_picker;
      ConstraintLayout llContainerPicker = ViewBindings.findChildViewById(rootView, id);
      if (llContainerPicker == null) {
        break missingId;
      }

      id = R.id.rvFundsMethods;
      RecyclerView rvFundsMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvFundsMethods == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewOutSide;
      View viewOutSide = ViewBindings.findChildViewById(rootView, id);
      if (viewOutSide == null) {
        break missingId;
      }

      // Reached only when all nine child lookups found a view.
      return new EgLayoutWalletMethodPickerBinding((RelativeLayout) rootView, contentView, footer,
          header, ivCross, llContainerPicker, rvFundsMethods, scroll, tvConfirm, tvTitle,
          viewOutSide);
    }
    // getResourceName gives the package:type/entry name, so a missing tvConfirm, for example, is
    // reported by its resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
