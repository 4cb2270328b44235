/*
 * Typed binding for layout_home_options_view: bind checks that the root holds a RecyclerView with
 * id rvTitles and a TextView with id tvTitle, and throws a NullPointerException naming the first
 * one missing, while either inflate overload inflates the layout and then binds it.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class LayoutHomeOptionsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTitles;

  @NonNull
  public final TextView tvTitle;

  private LayoutHomeOptionsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTitles, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvTitles = rvTitles;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeOptionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeOptionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind receives the layout's own root, not the parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_options_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeOptionsViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it names the missing view; rvTitles is
    // checked first, so if both are absent only rvTitles is reported.
    missingId: {
      id = R.id.rvTitles;
      RecyclerView rvTitles = rootView.findViewById(id);
      if (rvTitles == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast here, so a root other than ConstraintLayout throws ClassCastException
      // after both lookups succeed.
      return new LayoutHomeOptionsViewBinding((ConstraintLayout) rootView, rvTitles, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
