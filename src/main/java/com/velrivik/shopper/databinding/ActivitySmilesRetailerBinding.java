/*
 * Binds the activity_smiles_retailer layout, whose root must be a ConstraintLayout, to its single
 * RecyclerView. inflate builds the tree without attaching it, adds it to the parent on request,
 * and passes it to bind. With only one required child, bind checks it directly instead of using a
 * labeled block.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrivik.shopper.R;

@SuppressWarnings("unused")
public final class ActivitySmilesRetailerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRetailers;

  private ActivitySmilesRetailerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRetailers) {
    this.rootView = rootView;
    this.rvRetailers = rvRetailers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmilesRetailerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmilesRetailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_smiles_retailer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmilesRetailerBinding bind(@NonNull View rootView) {
    // The single lookup. If it returns null, the resource name of this ID is put into the
    // NullPointerException message.
    int id = R.id.rvRetailers;
    RecyclerView rvRetailers = ViewBindings.findChildViewById(rootView, id);
    if (rvRetailers == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Runs only after the RecyclerView was found; a root that is not a ConstraintLayout throws
    // ClassCastException here.
    return new ActivitySmilesRetailerBinding((ConstraintLayout) rootView, rvRetailers);
  }
}
