/*
 * Binds the stores specialities header layout, whose root ConstraintLayout also serves as the
 * header view, and holds its three text views. inflate always routes through bind. bind resolves
 * each text view by id in order and throws a NullPointerException naming the first one missing.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class LayoutStoresSpecialitiesHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout storesSpecialitiesHeaderView;

  @NonNull
  public final TextView tvBestFor;

  @NonNull
  public final TextView tvSpecialityLeft;

  @NonNull
  public final TextView tvSpecialityRight;

  private LayoutStoresSpecialitiesHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout storesSpecialitiesHeaderView, @NonNull TextView tvBestFor,
      @NonNull TextView tvSpecialityLeft, @NonNull TextView tvSpecialityRight) {
    this.rootView = rootView;
    this.storesSpecialitiesHeaderView = storesSpecialitiesHeaderView;
    this.tvBestFor = tvBestFor;
    this.tvSpecialityLeft = tvSpecialityLeft;
    this.tvSpecialityRight = tvSpecialityRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoresSpecialitiesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoresSpecialitiesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is added manually when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_stores_specialities_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoresSpecialitiesHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming it.
    int id;
    missingId: {
      // The header view is the root itself, not a child, so it needs no lookup and no null check;
      // storesSpecialitiesHeaderView and getRoot return the same object.
      ConstraintLayout storesSpecialitiesHeaderView = (ConstraintLayout) rootView;

      id = R.id.tvBestFor;
      // Lookups run in field order, so when several views are absent, tvBestFor is reported ahead
      // of tvSpecialityLeft, and that ahead of tvSpecialityRight.
      TextView tvBestFor = rootView.findViewById(id);
      if (tvBestFor == null) {
        break missingId;
      }

      id = R.id.tvSpecialityLeft;
      TextView tvSpecialityLeft = rootView.findViewById(id);
      if (tvSpecialityLeft == null) {
        break missingId;
      }

      id = R.id.tvSpecialityRight;
      TextView tvSpecialityRight = rootView.findViewById(id);
      if (tvSpecialityRight == null) {
        break missingId;
      }

      return new LayoutStoresSpecialitiesHeaderBinding((ConstraintLayout) rootView,
          storesSpecialitiesHeaderView, tvBestFor, tvSpecialityLeft, tvSpecialityRight);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
