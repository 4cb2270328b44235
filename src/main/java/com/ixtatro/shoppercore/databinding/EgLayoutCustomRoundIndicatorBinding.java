/*
 * Gives typed access to the round-indicator layout, a ConstraintLayout root whose only required
 * child is rvIndicators. Inflation follows the same steps as the other view bindings: inflate,
 * attach to a non-null parent only if asked, then bind. bind either resolves the list or throws
 * with its resource name.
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

public final class EgLayoutCustomRoundIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvIndicators;

  private EgLayoutCustomRoundIndicatorBinding(@NonNull ConstraintLayout rootView,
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
  public static EgLayoutCustomRoundIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutCustomRoundIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root that parent's layout params;
    // attaching is a separate step.
    View root = inflater.inflate(R.layout.eg_layout_custom_round_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutCustomRoundIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This single lookup is the only way bind can fail before the cast; a missing list makes the
      // block exit with id still set to rvIndicators.
      id = R.id.rvIndicators;
      RecyclerView rvIndicators = ViewBindings.findChildViewById(rootView, id);
      if (rvIndicators == null) {
        break missingId;
      }

      return new EgLayoutCustomRoundIndicatorBinding((ConstraintLayout) rootView, rvIndicators);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
