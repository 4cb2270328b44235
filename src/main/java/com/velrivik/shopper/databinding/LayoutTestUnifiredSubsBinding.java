/*
 * Gives typed access to layout_test_unifired_subs through ViewBinding, without data binding.
 * inflate creates the views and hands the root to bind, which looks up the return button and
 * builds the binding. A root lacking that button makes bind throw rather than return a partial
 * binding.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrivik.shopper.R;

/**
 * A view binding for layout_test_unifired_subs, whose only required child is the return button.
 */
@SuppressWarnings("unused")
public final class LayoutTestUnifiredSubsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnValueReturn;

  private LayoutTestUnifiredSubsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnValueReturn) {
    this.rootView = rootView;
    this.btnValueReturn = btnValueReturn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestUnifiredSubsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestUnifiredSubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false still lets the parent supply layout params, and the
    // attach happens separately below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_test_unifired_subs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTestUnifiredSubsBinding bind(@NonNull View rootView) {
    int id = R.id.btnValueReturn;
    Button btnValueReturn = ViewBindings.findChildViewById(rootView, id);
    if (btnValueReturn == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a ConstraintLayout; any other root fails with
    // ClassCastException.
    return new LayoutTestUnifiredSubsBinding((ConstraintLayout) rootView, btnValueReturn);
  }
}
