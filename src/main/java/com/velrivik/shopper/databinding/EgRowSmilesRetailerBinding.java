/*
 * Binds the eg_row_smiles_retailer row layout, whose root must be a ConstraintLayout, to its
 * image, inner data container and name text. inflate builds the tree unattached, attaches it to a
 * parent on request, and passes it to bind. bind looks up the image, then the container, then the
 * name, and throws a NullPointerException naming the first ID not found.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrivik.shopper.R;

@SuppressWarnings("unused")
public final class EgRowSmilesRetailerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRetailer;

  /**
   * A second ConstraintLayout found by ID inside the root; it is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout layoutRetailerData;

  @NonNull
  public final TextView tvRetailerName;

  private EgRowSmilesRetailerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRetailer, @NonNull ConstraintLayout layoutRetailerData,
      @NonNull TextView tvRetailerName) {
    this.rootView = rootView;
    this.ivRetailer = ivRetailer;
    this.layoutRetailerData = layoutRetailerData;
    this.tvRetailerName = tvRetailerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgRowSmilesRetailerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgRowSmilesRetailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eg_row_smiles_retailer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgRowSmilesRetailerBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block. For example, if only tvRetailerName is missing,
    // the first two lookups succeed and id holds R.id.tvRetailerName for the message.
    missingId: {
      id = R.id.ivRetailer;
      AppCompatImageView ivRetailer = ViewBindings.findChildViewById(rootView, id);
      if (ivRetailer == null) {
        break missingId;
      }

      id = R.id.layoutRetailerData;
      // The lookup must return a ConstraintLayout; if the view with this ID has another type, the
      // assignment fails with a ClassCastException instead of the missing-view error.
      ConstraintLayout layoutRetailerData = ViewBindings.findChildViewById(rootView, id);
      if (layoutRetailerData == null) {
        break missingId;
      }

      id = R.id.tvRetailerName;
      TextView tvRetailerName = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailerName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root is cast to ConstraintLayout here.
      return new EgRowSmilesRetailerBinding((ConstraintLayout) rootView, ivRetailer,
          layoutRetailerData, tvRetailerName);
    }
    // Resolves the ID left in id after the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
