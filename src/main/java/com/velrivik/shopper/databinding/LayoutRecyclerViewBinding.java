/*
 * Holds typed references to the views of the recycler-view layout: a close icon, a RecyclerView
 * and two text views under a ConstraintLayout root. inflate builds the view tree and passes it to
 * bind. bind looks up each required child by id and throws as soon as one is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class LayoutRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCross;

  /**
   * parent is the root itself cast to ConstraintLayout, not a separate child, so it and getRoot()
   * return the same view.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAlternateInfo;

  @NonNull
  public final TextView tvAlternateTitle;

  private LayoutRecyclerViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCross,
      @NonNull ConstraintLayout parent, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAlternateInfo, @NonNull TextView tvAlternateTitle) {
    this.rootView = rootView;
    this.ivCross = ivCross;
    this.parent = parent;
    this.recyclerView = recyclerView;
    this.tvAlternateInfo = tvAlternateInfo;
    this.tvAlternateTitle = tvAlternateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added here only when asked. Passing
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivCross;
      // If the view found under this id is not an ImageView, the assignment throws
      // ClassCastException.
      ImageView ivCross = rootView.findViewById(id);
      if (ivCross == null) {
        break missingId;
      }

      // The root is used directly, so there is no lookup or missing-id check for parent. A root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAlternateInfo;
      TextView tvAlternateInfo = rootView.findViewById(id);
      if (tvAlternateInfo == null) {
        break missingId;
      }

      id = R.id.tvAlternateTitle;
      TextView tvAlternateTitle = rootView.findViewById(id);
      if (tvAlternateTitle == null) {
        break missingId;
      }

      return new LayoutRecyclerViewBinding((ConstraintLayout) rootView, ivCross, parent,
          recyclerView, tvAlternateInfo, tvAlternateTitle);
    }
    // id still holds the last id tried, which is the first one that was missing. getResourceName
    // turns it into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
