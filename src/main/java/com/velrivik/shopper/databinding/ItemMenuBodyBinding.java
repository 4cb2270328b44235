/*
 * Wraps the views of the item_menu_body layout in typed final fields, so callers reach its five
 * child views without doing their own lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each required child by id. If a child is absent it throws a
 * NullPointerException that names it; otherwise it returns one instance holding the root and the
 * children. The instance holds only these references, and getRoot hands back the same root on
 * every call.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class ItemMenuBodyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout llMainView;

  @NonNull
  public final RelativeLayout rlMainView;

  @NonNull
  public final TextView txtTitle;

  private ItemMenuBodyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgArrow,
      @NonNull ImageView imgIcon, @NonNull LinearLayout llMainView,
      @NonNull RelativeLayout rlMainView, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgIcon = imgIcon;
    this.llMainView = llMainView;
    this.rlMainView = rlMainView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes in the XML are dropped and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive the root's layout params from the parent
    // type while still returning the root, not the parent. Attaching is then done by hand, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_menu_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBodyBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgArrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.llMainView;
      LinearLayout llMainView = rootView.findViewById(id);
      if (llMainView == null) {
        break missingId;
      }

      id = R.id.rlMainView;
      RelativeLayout rlMainView = rootView.findViewById(id);
      if (rlMainView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; any other type throws
      // ClassCastException here, not the missing-view error.
      return new ItemMenuBodyBinding((RelativeLayout) rootView, imgArrow, imgIcon, llMainView,
          rlMainView, txtTitle);
    }
    // id holds whichever lookup failed first in the order above. If both imgIcon and txtTitle are
    // absent, the message names imgIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
