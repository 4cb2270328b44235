/*
 * Exposes the collector-information layout's views as typed fields. Both inflate methods end in
 * bind. bind takes the root itself as collectorDetailsViewContainer, then finds six child views by
 * id in turn and throws with the resource name of the first one missing.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

/**
 * rootView and collectorDetailsViewContainer hold the same object, so changes made through either
 * field affect one view.
 */
public final class LayoutCollectorInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout collectorDetailsViewContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutSelected;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvTitle;

  private LayoutCollectorInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout collectorDetailsViewContainer, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout layoutSelected, @NonNull TextView tvChange,
      @NonNull TextView tvHeading, @NonNull TextView tvSelected, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.collectorDetailsViewContainer = collectorDetailsViewContainer;
    this.ivIcon = ivIcon;
    this.layoutSelected = layoutSelected;
    this.tvChange = tvChange;
    this.tvHeading = tvHeading;
    this.tvSelected = tvSelected;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollectorInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollectorInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the root comes back unattached. A given parent only supplies layout
    // parameters, and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_collector_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollectorInformationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException before any missing-view check, and the root's own id is never looked
      // up.
      ConstraintLayout collectorDetailsViewContainer = (ConstraintLayout) rootView;

      // Unlike the other ids, this one is read from another package's R class. The lookup finds
      // the icon only if the layout uses that same id value.
      id = com.sendbird.ixtatro.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layoutSelected;
      ConstraintLayout layoutSelected = rootView.findViewById(id);
      if (layoutSelected == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = rootView.findViewById(id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvSelected;
      TextView tvSelected = rootView.findViewById(id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutCollectorInformationBinding((ConstraintLayout) rootView,
          collectorDetailsViewContainer, ivIcon, layoutSelected, tvChange, tvHeading, tvSelected,
          tvTitle);
    }
    // Only the six lookups can lead here. The message names the first of them that failed, in the
    // order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
