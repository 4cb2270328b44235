/*
 * Binds the shipment view layout: a merge toggle container with its Switch, an info LinearLayout
 * and the shipment RecyclerView. inflate delegates to bind, which looks up the four children under
 * the root and constructs the holder only if all of them are present; otherwise it throws with the
 * missing id's name. The fields are final and set once, so a holder always refers to the views of
 * the one tree it was built from.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutShipmentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMergedToggle;

  @NonNull
  public final LinearLayout llInfoLayout;

  @NonNull
  public final RecyclerView rvShipmentView;

  @NonNull
  public final Switch switchMergeBtn;

  private EgLayoutShipmentViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMergedToggle, @NonNull LinearLayout llInfoLayout, @NonNull RecyclerView rvShipmentView, @NonNull Switch switchMergeBtn) {
    this.rootView = rootView;
    this.clMergedToggle = clMergedToggle;
    this.llInfoLayout = llInfoLayout;
    this.rvShipmentView = rvShipmentView;
    this.switchMergeBtn = switchMergeBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutShipmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutShipmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since it receives the addView call
    // below.
    View root = inflater.inflate(R.layout.eg_layout_shipment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutShipmentViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path. Control leaves the
    // block only through break, because the success path returns from inside it.
    missingId: {
      id = R.id.clMergedToggle;
      ConstraintLayout clMergedToggle = ViewBindings.findChildViewById(rootView, id);
      if (clMergedToggle == null) {
        break missingId;
      }

      id = R.id.llInfoLayout;
      LinearLayout llInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llInfoLayout == null) {
        break missingId;
      }

      id = R.id.rvShipmentView;
      RecyclerView rvShipmentView = ViewBindings.findChildViewById(rootView, id);
      if (rvShipmentView == null) {
        break missingId;
      }

      id = R.id.switchMergeBtn;
      Switch switchMergeBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchMergeBtn == null) {
        break missingId;
      }

      // This cast requires the root of eg_layout_shipment_view to be a ConstraintLayout; the root
      // itself is never looked up by id.
      return new EgLayoutShipmentViewBinding((ConstraintLayout) rootView, clMergedToggle, llInfoLayout, rvShipmentView, switchMergeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
