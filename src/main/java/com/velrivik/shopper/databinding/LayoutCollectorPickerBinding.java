/*
 * Exposes the collector-picker layout, a RelativeLayout root with two ConstraintLayouts, an
 * ImageView, a RecyclerView and two TextViews, as typed fields. inflate passes its root to bind.
 * bind reuses the root as contentView, finds the other six views by id in turn, and throws with
 * the resource name of the first one missing.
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

/**
 * The fields are final and set only by bind, so each instance refers to one inflated tree.
 */
public final class LayoutCollectorPickerBinding implements ViewBinding {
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
  public final RecyclerView rvCollectors;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private LayoutCollectorPickerBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutCollectorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollectorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned. The parent only supplies layout
    // parameters, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_collector_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollectorPickerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // contentView is the root itself, cast before any lookup. It can never fail the missing-view
      // check, and a root of another type throws ClassCastException first.
      RelativeLayout contentView = (RelativeLayout) rootView;

      id = R.id.header;
      ConstraintLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = rootView.findViewById(id);
      if (ivCross == null) {
        break missingId;
      }

      // The resource id is snake_case while the field is camelCase. A failure here would be
      // reported under the snake_case name.
      id = R.id.ll_container_picker;
      ConstraintLayout llContainerPicker = rootView.findViewById(id);
      if (llContainerPicker == null) {
        break missingId;
      }

      id = R.id.rvCollectors;
      RecyclerView rvCollectors = rootView.findViewById(id);
      if (rvCollectors == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and contentView receive the same object.
      return new LayoutCollectorPickerBinding((RelativeLayout) rootView, contentView, header,
          ivCross, llContainerPicker, rvCollectors, tvConfirm, tvTitle);
    }
    // If both header and tvConfirm were missing, header is checked first, so its name is the one
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
