/*
 * Wraps the selection layout's root and six child views, which bind looks up by id. Both inflate
 * overloads lead to bind. bind checks each required child in turn and fails on the first one that
 * is absent, naming its resource id. The root is cast to ConstraintLayout and is held twice: once
 * privately for getRoot and once as the public rootView field.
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

import com.ixtatro.shoppercore.R;

public final class EgLayoutSmilesPointsSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout clSelectPaymentMethod;

  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final ImageView tvIcon;

  @NonNull
  public final TextView tvSmilesPoint;

  @NonNull
  public final TextView tvSmilesPointTitle;

  private EgLayoutSmilesPointsSelectionBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout clSelectPaymentMethod, @NonNull ImageView ivSelector,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvChange, @NonNull ImageView tvIcon,
      @NonNull TextView tvSmilesPoint, @NonNull TextView tvSmilesPointTitle) {
    this.rootView_ = rootView_;
    this.clSelectPaymentMethod = clSelectPaymentMethod;
    this.ivSelector = ivSelector;
    this.rootView = rootView;
    this.tvChange = tvChange;
    this.tvIcon = tvIcon;
    this.tvSmilesPoint = tvSmilesPoint;
    this.tvSmilesPointTitle = tvSmilesPointTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static EgLayoutSmilesPointsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutSmilesPointsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can still supply layout params, then adds the view
    // only when asked. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.eg_layout_smiles_points_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutSmilesPointsSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A break therefore leaves id naming the
    // view that was not found, and the message below uses it.
    missingId: {
      id = R.id.clSelectPaymentMethod;
      ConstraintLayout clSelectPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (clSelectPaymentMethod == null) {
        break missingId;
      }

      id = R.id.ivSelector;
      ImageView ivSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivSelector == null) {
        break missingId;
      }

      // The root is cast before the remaining lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-id error.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvIcon;
      ImageView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tvSmilesPoint;
      TextView tvSmilesPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvSmilesPoint == null) {
        break missingId;
      }

      id = R.id.tvSmilesPointTitle;
      TextView tvSmilesPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmilesPointTitle == null) {
        break missingId;
      }

      // The root is cast again for the first argument, so rootView_ and rootView refer to the same
      // view.
      return new EgLayoutSmilesPointsSelectionBinding((ConstraintLayout) rootView,
          clSelectPaymentMethod, ivSelector, rootView_, tvChange, tvIcon, tvSmilesPoint,
          tvSmilesPointTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
