/*
 * Binds the activity_update_app layout to three TextView fields under a ConstraintLayout root.
 * inflate builds the tree and hands it to bind, which checks btnUpdate, header and message in that
 * order. It throws a NullPointerException naming the first absent id; otherwise it casts the root
 * and returns the binding.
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

public final class ActivityUpdateAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView message;

  private ActivityUpdateAppBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnUpdate,
      @NonNull TextView header, @NonNull TextView message) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.header = header;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here would make the inflater return parent instead of the layout root, so
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_update_app, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateAppBinding bind(@NonNull View rootView) {
    int id;
    // If header is missing, id holds R.id.header when the block is left, and the message reports
    // that name even if message is absent as well.
    missingId: {
      id = R.id.btnUpdate;
      TextView btnUpdate = rootView.findViewById(R.id.btnUpdate);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(R.id.message);
      if (message == null) {
        break missingId;
      }

      // The root cast happens after all three lookups, so a non-ConstraintLayout root throws
      // ClassCastException only when every child exists.
      return new ActivityUpdateAppBinding((ConstraintLayout) rootView, btnUpdate, header, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
