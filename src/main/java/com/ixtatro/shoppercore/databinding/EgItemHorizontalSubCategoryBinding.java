/*
 * Wraps a row inflated from eg_item_horizontal_sub_category, with a ConstraintLayout at its root,
 * and exposes its title TextView. Either inflate overload builds the view tree and passes the root
 * to bind. bind finds the one required child by id and returns a binding, or throws with the name
 * of the missing id.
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

public final class EgItemHorizontalSubCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, cast in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TextView tvSubCatTitle1;

  private EgItemHorizontalSubCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull TextView tvSubCatTitle1) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.tvSubCatTitle1 = tvSubCatTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgItemHorizontalSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgItemHorizontalSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view.
    // The view is added below only on request, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.eg_item_horizontal_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgItemHorizontalSubCategoryBinding bind(@NonNull View rootView) {
    // id holds the view id of the first missing child.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below.
    missingId: {
      // ViewBindings.findChildViewById searches only the root's children, so the root is cast
      // directly instead. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.tvSubCatTitle1;
      TextView tvSubCatTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCatTitle1 == null) {
        break missingId;
      }

      return new EgItemHorizontalSubCategoryBinding((ConstraintLayout) rootView, clParent,
          tvSubCatTitle1);
    }
    // getResourceName turns the int id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
