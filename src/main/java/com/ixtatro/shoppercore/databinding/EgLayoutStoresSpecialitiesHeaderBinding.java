/*
 * Binds a header layout whose ConstraintLayout root carries three text views. It exposes the root
 * twice: through getRoot and as storesSpecialitiesHeaderView. inflate inflates the layout without
 * attaching, optionally adds it to the parent, and passes the root to bind. bind casts the root,
 * then looks up the three text views in order, throwing with the first id that has no matching
 * child. The instance is built only when all three are found.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutStoresSpecialitiesHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same view as rootView: bind assigns the root to both, so no child with this id is looked
   * up.
   */
  @NonNull
  public final ConstraintLayout storesSpecialitiesHeaderView;

  @NonNull
  public final TextView tvBestFor;

  @NonNull
  public final TextView tvSpecialityLeft;

  @NonNull
  public final TextView tvSpecialityRight;

  private EgLayoutStoresSpecialitiesHeaderBinding(@NonNull ConstraintLayout rootView,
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
  public static EgLayoutStoresSpecialitiesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutStoresSpecialitiesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent drives the addView below, not the inflater. When it is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.eg_layout_stores_specialities_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutStoresSpecialitiesHeaderBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // Assigned from the root without a lookup, so this step can never take the missing-id exit.
      // The cast throws if the root is not a ConstraintLayout.
      ConstraintLayout storesSpecialitiesHeaderView = (ConstraintLayout) rootView;

      id = R.id.tvBestFor;
      TextView tvBestFor = ViewBindings.findChildViewById(rootView, id);
      if (tvBestFor == null) {
        break missingId;
      }

      id = R.id.tvSpecialityLeft;
      TextView tvSpecialityLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialityLeft == null) {
        break missingId;
      }

      id = R.id.tvSpecialityRight;
      TextView tvSpecialityRight = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialityRight == null) {
        break missingId;
      }

      return new EgLayoutStoresSpecialitiesHeaderBinding((ConstraintLayout) rootView,
          storesSpecialitiesHeaderView, tvBestFor, tvSpecialityLeft, tvSpecialityRight);
    }
    // id names the text view lookup that failed. For example, it is tvSpecialityRight when
    // tvBestFor and tvSpecialityLeft were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
