/*
 * Binds eg_item_tags, a constraint layout with a separator view and a tag text view, to typed
 * fields. bind finds both children in order and throws if one is absent. The resulting binding is
 * immutable, and both inflate overloads create the layout before delegating to bind.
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

public final class EgItemTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View, so callers can only use View methods on it, such as visibility, without a cast.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView tvTag;

  private EgItemTagsBinding(@NonNull ConstraintLayout rootView, @NonNull View separatorView,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.separatorView = separatorView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgItemTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgItemTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the root handed to bind is the tag item itself.
    View root = inflater.inflate(R.layout.eg_item_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgItemTagsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The separator is checked first, so a layout missing both children reports separatorView.
      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.tvTag;
      // Assigned as a TextView, so a view of another type under this ID throws a
      // ClassCastException rather than the missing-view message.
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root.
      return new EgItemTagsBinding((ConstraintLayout) rootView, separatorView, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
