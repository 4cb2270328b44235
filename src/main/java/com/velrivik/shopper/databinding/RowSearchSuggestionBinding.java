/*
 * Wraps the row_search_suggestion layout and exposes its two TextViews as typed final fields.
 * inflate creates the view tree and hands it to bind, which finds tvSearchCategory and then
 * tvSearchText on the root and throws on the first one that is absent. A caller that already has
 * an inflated view can call bind directly.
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

public final class RowSearchSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSearchCategory;

  @NonNull
  public final TextView tvSearchText;

  private RowSearchSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSearchCategory, @NonNull TextView tvSearchText) {
    this.rootView = rootView;
    this.tvSearchCategory = tvSearchCategory;
    this.tvSearchText = tvSearchText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root for that parent;
    // the optional attach follows as a separate step and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_search_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchSuggestionBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the ID of the first one missing.
    int id;
    // If tvSearchCategory is missing, tvSearchText is never looked up, and the exception names
    // only tvSearchCategory.
    missingId: {
      id = R.id.tvSearchCategory;
      TextView tvSearchCategory = rootView.findViewById(id);
      if (tvSearchCategory == null) {
        break missingId;
      }

      id = R.id.tvSearchText;
      TextView tvSearchText = rootView.findViewById(id);
      if (tvSearchText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a ConstraintLayout.
      return new RowSearchSuggestionBinding((ConstraintLayout) rootView, tvSearchCategory,
          tvSearchText);
    }
    // Only reached through a break, at which point id holds the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
