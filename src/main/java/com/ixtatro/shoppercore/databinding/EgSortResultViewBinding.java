/*
 * Binds a results bar whose ConstraintLayout root holds three LinearLayout buttons for deals,
 * filter and sort plus a results text view. inflate creates the layout and bind resolves the four
 * children in that order. bind returns a complete binding or throws a NullPointerException with
 * the name of the first absent id. llParent is the root itself, so it and getRoot refer to the
 * same view.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgSortResultViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnDeals;

  @NonNull
  public final LinearLayout btnFilter;

  @NonNull
  public final LinearLayout btnSort;

  @NonNull
  public final ConstraintLayout llParent;

  @NonNull
  public final TextView tvResults;

  private EgSortResultViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnDeals, @NonNull LinearLayout btnFilter,
      @NonNull LinearLayout btnSort, @NonNull ConstraintLayout llParent,
      @NonNull TextView tvResults) {
    this.rootView = rootView;
    this.btnDeals = btnDeals;
    this.btnFilter = btnFilter;
    this.btnSort = btnSort;
    this.llParent = llParent;
    this.tvResults = tvResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgSortResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgSortResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params for parent and returns the bar's own
    // root, which bind needs; attaching is a separate step.
    View root = inflater.inflate(R.layout.eg_sort_result_view, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgSortResultViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checked in this order, so with btnFilter and tvResults both missing, the exception names
      // btnFilter.
      id = R.id.btnDeals;
      LinearLayout btnDeals = ViewBindings.findChildViewById(rootView, id);
      if (btnDeals == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      LinearLayout btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnSort;
      LinearLayout btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout llParent = (ConstraintLayout) rootView;

      id = R.id.tvResults;
      TextView tvResults = ViewBindings.findChildViewById(rootView, id);
      if (tvResults == null) {
        break missingId;
      }

      return new EgSortResultViewBinding((ConstraintLayout) rootView, btnDeals, btnFilter, btnSort,
          llParent, tvResults);
    }
    // id holds the lookup that failed; getResourceName gives its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
