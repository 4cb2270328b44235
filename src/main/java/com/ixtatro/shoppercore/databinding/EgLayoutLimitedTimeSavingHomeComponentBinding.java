/*
 * Binds the limited-time-saving home component layout, a ConstraintLayout root holding a
 * RecyclerView and a title TextView. Inflating goes through the inflate overloads into bind, and
 * bind can also wrap an existing root. bind resolves both children in order and throws naming the
 * first one it cannot find.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

/**
 * The two public fields are set once from bind's lookups and never reassigned, so holders can keep
 * the binding for as long as they keep its root.
 */
public final class EgLayoutLimitedTimeSavingHomeComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLimitedTimeSaving;

  @NonNull
  public final TextView tvLimitedTimeSavingTitle;

  private EgLayoutLimitedTimeSavingHomeComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLimitedTimeSaving,
      @NonNull TextView tvLimitedTimeSavingTitle) {
    this.rootView = rootView;
    this.rvLimitedTimeSaving = rvLimitedTimeSaving;
    this.tvLimitedTimeSavingTitle = tvLimitedTimeSavingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static EgLayoutLimitedTimeSavingHomeComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutLimitedTimeSavingHomeComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned view is the inflated root
    // that bind expects; the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.eg_layout_limited_time_saving_home_component, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutLimitedTimeSavingHomeComponentBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it names the missing view.
    int id;
    missingId: {
      // The RecyclerView is checked first, so if both views are absent the message names
      // rvLimitedTimeSaving.
      id = R.id.rvLimitedTimeSaving;
      RecyclerView rvLimitedTimeSaving = ViewBindings.findChildViewById(rootView, id);
      if (rvLimitedTimeSaving == null) {
        break missingId;
      }

      id = R.id.tvLimitedTimeSavingTitle;
      TextView tvLimitedTimeSavingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedTimeSavingTitle == null) {
        break missingId;
      }

      // Casts the root only after both lookups pass; a root of another type fails with a
      // ClassCastException instead of the missing-id error.
      return new EgLayoutLimitedTimeSavingHomeComponentBinding((ConstraintLayout) rootView,
          rvLimitedTimeSaving, tvLimitedTimeSavingTitle);
    }
    // Resolves the id to its package:id/name resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
