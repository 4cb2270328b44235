/*
 * Binds the substitution preferences layout: a heading, an edit-preference text view, a
 * RecyclerView of preferences, and an included cancel-reason row exposed as its own nested
 * binding. bind looks up each child by id in a fixed order. The included row's view is handed to
 * RowCancelReasonBinding.bind. Any absent id stops the walk and raises a NullPointerException
 * naming it.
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

public final class LayoutSubstitutionPreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a raw view, so callers reach the row's contents through it.
   */
  @NonNull
  public final RowCancelReasonBinding cancelReasonRow;

  @NonNull
  public final RecyclerView rvPreferences;

  @NonNull
  public final TextView substitutionPreferenceHeading;

  @NonNull
  public final TextView tvEditPreference;

  private LayoutSubstitutionPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RowCancelReasonBinding cancelReasonRow, @NonNull RecyclerView rvPreferences,
      @NonNull TextView substitutionPreferenceHeading, @NonNull TextView tvEditPreference) {
    this.rootView = rootView;
    this.cancelReasonRow = cancelReasonRow;
    this.rvPreferences = rvPreferences;
    this.substitutionPreferenceHeading = substitutionPreferenceHeading;
    this.tvEditPreference = tvEditPreference;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubstitutionPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubstitutionPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true the root is added afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_substitution_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubstitutionPreferencesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming it.
    int id;
    missingId: {
      id = R.id.cancel_reason_row;
      // Fetched as a plain View because its type is left to RowCancelReasonBinding.bind, which
      // receives it next.
      View cancelReasonRow = rootView.findViewById(id);
      if (cancelReasonRow == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from this nested bind surfaces before
      // rvPreferences and the later views are checked.
      RowCancelReasonBinding binding_cancelReasonRow = RowCancelReasonBinding.bind(cancelReasonRow);

      id = R.id.rvPreferences;
      RecyclerView rvPreferences = rootView.findViewById(id);
      if (rvPreferences == null) {
        break missingId;
      }

      id = R.id.substitutionPreferenceHeading;
      TextView substitutionPreferenceHeading = rootView.findViewById(id);
      if (substitutionPreferenceHeading == null) {
        break missingId;
      }

      id = R.id.tvEditPreference;
      TextView tvEditPreference = rootView.findViewById(id);
      if (tvEditPreference == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout; otherwise a ClassCastException is thrown here.
      return new LayoutSubstitutionPreferencesBinding((ConstraintLayout) rootView,
          binding_cancelReasonRow, rvPreferences, substitutionPreferenceHeading, tvEditPreference);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
