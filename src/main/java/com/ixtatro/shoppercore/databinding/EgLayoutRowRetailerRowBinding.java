/*
 * Binds the retailer row layout, R.layout.eg_layout_row_retailer_row, exposing its logo image and
 * promotion title. inflate builds the tree and hands the root to bind. bind finds both children by
 * id and creates the binding only if both are present; otherwise it throws a NullPointerException
 * naming the first missing id. The root has no named field and is reached only through getRoot.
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

public final class EgLayoutRowRetailerRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRetailerLogo;

  @NonNull
  public final TextView tvPromotionTitle;

  /**
   * Private; bind is the only caller, and it supplies non-null views.
   */
  private EgLayoutRowRetailerRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRetailerLogo, @NonNull TextView tvPromotionTitle) {
    this.rootView = rootView;
    this.ivRetailerLogo = ivRetailerLogo;
    this.tvPromotionTitle = tvPromotionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutRowRetailerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutRowRetailerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not parent, is returned and bound. Attaching,
    // when asked for, is done next with addView.
    View root = inflater.inflate(R.layout.eg_layout_row_retailer_row, parent, false);
    // Needs a non-null parent; a null one here throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutRowRetailerRowBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // The lookups run in a fixed order, so if both children are missing, only ivRetailerLogo is
    // reported.
    missingId: {
      id = R.id.ivRetailerLogo;
      ImageView ivRetailerLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRetailerLogo == null) {
        break missingId;
      }

      id = R.id.tvPromotionTitle;
      TextView tvPromotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed.
      return new EgLayoutRowRetailerRowBinding((ConstraintLayout) rootView, ivRetailerLogo,
          tvPromotionTitle);
    }
    // id holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
