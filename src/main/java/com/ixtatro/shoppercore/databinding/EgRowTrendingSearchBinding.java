/*
 * Binds the eg_row_trending_search row, whose ConstraintLayout root holds eight named child views,
 * to typed fields. Both inflate overloads create the view tree and pass it to bind. bind resolves
 * the eight required children in a fixed order and calls the private constructor only when all are
 * found. Any missing child ends the lookup with a NullPointerException naming its resource.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgRowTrendingSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final ConstraintLayout clSpaceHeader;

  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView txtSearchTitle;

  private EgRowTrendingSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnClear,
      @NonNull ConstraintLayout clIcon, @NonNull ConstraintLayout clSpaceHeader,
      @NonNull View emptyView, @NonNull TextView heading, @NonNull ImageView ivIcon,
      @NonNull ImageView ivRightArrow, @NonNull TextView txtSearchTitle) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.clIcon = clIcon;
    this.clSpaceHeader = clSpaceHeader;
    this.emptyView = emptyView;
    this.heading = heading;
    this.ivIcon = ivIcon;
    this.ivRightArrow = ivRightArrow;
    this.txtSearchTitle = txtSearchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgRowTrendingSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgRowTrendingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only provides layout params. The addView below
    // attaches the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.eg_row_trending_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgRowTrendingSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each check that passes overwrites id with the next one to try. For example, if the first
    // seven views exist but txtSearchTitle does not, id ends as R.id.txtSearchTitle and the
    // message names that resource.
    missingId: {
      id = R.id.btnClear;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.clIcon;
      ConstraintLayout clIcon = ViewBindings.findChildViewById(rootView, id);
      if (clIcon == null) {
        break missingId;
      }

      id = R.id.clSpaceHeader;
      ConstraintLayout clSpaceHeader = ViewBindings.findChildViewById(rootView, id);
      if (clSpaceHeader == null) {
        break missingId;
      }

      // The field is emptyView but the layout id is R.id.empty_view, so renaming one does not
      // rename the other.
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.txtSearchTitle;
      TextView txtSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new EgRowTrendingSearchBinding((ConstraintLayout) rootView, btnClear, clIcon,
          clSpaceHeader, emptyView, heading, ivIcon, ivRightArrow, txtSearchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
