/*
 * Binds the eg_layout_collector_picker layout, whose root is a RelativeLayout, together with six
 * children including a RecyclerView. Both inflate overloads inflate the layout detached, attach it
 * only on request, and pass the root to bind. bind casts the root, looks up each child by id in a
 * fixed order, and throws a NullPointerException naming the first missing view, so a returned
 * binding has no null fields.
 */
package com.ixtatro.shoppercore.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutCollectorPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; bind assigns the cast root to both fields.
   */
  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ConstraintLayout llContainerPicker;

  /**
   * bind sets neither an adapter nor a layout manager; a RecyclerView shows no rows until the code
   * holding this binding sets both.
   */
  @NonNull
  public final RecyclerView rvCollectors;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private EgLayoutCollectorPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull ConstraintLayout header,
      @NonNull ImageView ivCross, @NonNull ConstraintLayout llContainerPicker,
      @NonNull RecyclerView rvCollectors, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.header = header;
    this.ivCross = ivCross;
    this.llContainerPicker = llContainerPicker;
    this.rvCollectors = rvCollectors;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutCollectorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutCollectorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so bind receives the inflated root and not the parent; the
    // parent is used only to build layout params, and attachToParent true requires it to be
    // non-null.
    View root = inflater.inflate(R.layout.eg_layout_collector_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutCollectorPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before any child is
      // checked.
      RelativeLayout contentView = (RelativeLayout) rootView;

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

      // This R.id name comes from the layout's underscore id and not from the field name, so
      // renaming the id in the layout changes the constant this line refers to.
      id = R.id.ll_container_picker;
      ConstraintLayout llContainerPicker = ViewBindings.findChildViewById(rootView, id);
      if (llContainerPicker == null) {
        break missingId;
      }

      id = R.id.rvCollectors;
      RecyclerView rvCollectors = ViewBindings.findChildViewById(rootView, id);
      if (rvCollectors == null) {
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

      return new EgLayoutCollectorPickerBinding((RelativeLayout) rootView, contentView, header,
          ivCross, llContainerPicker, rvCollectors, tvConfirm, tvTitle);
    }
    // id holds the constant set before the failed check, so for example a missing rvCollectors is
    // reported by a resource name ending in id/rvCollectors.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
