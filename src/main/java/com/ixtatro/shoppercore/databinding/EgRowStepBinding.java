/*
 * Binds the step row, a ConstraintLayout with a counter TextView and a step TextView. bind
 * requires both children and returns a binding that holds them with the root. The inflate
 * overloads only create the view tree and then delegate to bind.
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

public final class EgRowStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at whatever TextView the layout tags with this id; binding never sets its text.
   */
  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvStep;

  private EgRowStepBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCounter,
      @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.tvCounter = tvCounter;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgRowStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgRowStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eg_row_step, parent, false);
    // A true attachToParent with a null parent fails here with NullPointerException. Only the
    // one-argument overload guarantees that null is paired with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgRowStepBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.tvCounter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views; the root cast fails if the
      // layout's root is not a ConstraintLayout.
      return new EgRowStepBinding((ConstraintLayout) rootView, tvCounter, tvStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
