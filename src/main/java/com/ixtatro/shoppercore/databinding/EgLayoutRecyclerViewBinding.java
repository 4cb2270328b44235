/*
 * Holds direct references to the views of the eg_layout_recycler_view layout, with no data binding
 * expressions. inflate creates the view tree and hands it to bind, which finds each required child
 * by id and builds the holder. If any child is missing, bind throws a NullPointerException that
 * names the first missing id. The root view is exposed both as getRoot and as the public parent
 * field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCross;

  /**
   * This is the same object as rootView; bind casts the root instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAlternateInfo;

  @NonNull
  public final TextView tvAlternateTitle;

  private EgLayoutRecyclerViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCross,
      @NonNull ConstraintLayout parent, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAlternateInfo, @NonNull TextView tvAlternateTitle) {
    this.rootView = rootView;
    this.ivCross = ivCross;
    this.parent = parent;
    this.recyclerView = recyclerView;
    this.tvAlternateInfo = tvAlternateInfo;
    this.tvAlternateTitle = tvAlternateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.eg_layout_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutRecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so breaking out of this block reports the id that
    // failed.
    missingId: {
      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a ConstraintLayout.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAlternateInfo;
      TextView tvAlternateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAlternateInfo == null) {
        break missingId;
      }

      id = R.id.tvAlternateTitle;
      TextView tvAlternateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlternateTitle == null) {
        break missingId;
      }

      // Only reached when all four child lookups succeeded.
      return new EgLayoutRecyclerViewBinding((ConstraintLayout) rootView, ivCross, parent,
          recyclerView, tvAlternateInfo, tvAlternateTitle);
    }
    // Turns the failing id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
