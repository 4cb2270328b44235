/*
 * Binds the cart indicator layout from R.layout.layout_cart_indicator: bind resolves its four
 * required children by ID and throws a NullPointerException naming the first one that is missing.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class LayoutCartIndicatorBinding implements ViewBinding {
  /**
   * The root handed to bind and returned by getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutProgress;

  @NonNull
  public final Guideline progressGuide;

  @NonNull
  public final TextView tvProgressMessage;

  @NonNull
  public final View viewHalfIndicator;

  private LayoutCartIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutProgress, @NonNull Guideline progressGuide,
      @NonNull TextView tvProgressMessage, @NonNull View viewHalfIndicator) {
    this.rootView = rootView;
    this.layoutProgress = layoutProgress;
    this.progressGuide = progressGuide;
    this.tvProgressMessage = tvProgressMessage;
    this.viewHalfIndicator = viewHalfIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCartIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false returns the indicator root itself while still producing
    // layout params for parent. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_cart_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartIndicatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order layoutProgress, progressGuide, tvProgressMessage,
    // viewHalfIndicator. id holds whichever was tried last, so a break leaves it naming the
    // missing one, e.g. R.id.tvProgressMessage when only that view is absent.
    missingId: {
      id = R.id.layoutProgress;
      ConstraintLayout layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.progressGuide;
      Guideline progressGuide = rootView.findViewById(id);
      if (progressGuide == null) {
        break missingId;
      }

      id = R.id.tvProgressMessage;
      TextView tvProgressMessage = rootView.findViewById(id);
      if (tvProgressMessage == null) {
        break missingId;
      }

      id = R.id.viewHalfIndicator;
      View viewHalfIndicator = rootView.findViewById(id);
      if (viewHalfIndicator == null) {
        break missingId;
      }

      // Built only once all four lookups have succeeded, so no view field of a returned binding is
      // null.
      return new LayoutCartIndicatorBinding((ConstraintLayout) rootView, layoutProgress,
          progressGuide, tvProgressMessage, viewHalfIndicator);
    }
    // The resource name is looked up only on failure, so a successful bind never queries
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
