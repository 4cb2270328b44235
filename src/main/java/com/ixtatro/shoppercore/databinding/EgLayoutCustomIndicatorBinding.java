/*
 * Gives typed access to the custom indicator layout, whose only required child is the rvIndicators
 * list inside a ConstraintLayout root. The inflate overloads build the tree, attach it to a parent
 * only on request, and delegate to bind. bind returns a binding, or throws with the resource name
 * of the missing list.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutCustomIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvIndicators;

  private EgLayoutCustomIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvIndicators) {
    this.rootView = rootView;
    this.rvIndicators = rvIndicators;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutCustomIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutCustomIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens on the next lines and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.eg_layout_custom_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutCustomIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvIndicators;
      RecyclerView rvIndicators = ViewBindings.findChildViewById(rootView, id);
      if (rvIndicators == null) {
        break missingId;
      }

      // Only reached when the list was found; the root itself must be a ConstraintLayout for this
      // cast to hold.
      return new EgLayoutCustomIndicatorBinding((ConstraintLayout) rootView, rvIndicators);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
