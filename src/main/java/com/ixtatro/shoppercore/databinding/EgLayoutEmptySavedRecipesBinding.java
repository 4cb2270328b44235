/*
 * Gives typed access to the button and two text views of the eg_layout_empty_saved_recipes layout,
 * and exposes its root ConstraintLayout a second time as parent. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up each required child by id and either returns
 * a filled binding or throws, naming the first missing id.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutEmptySavedRecipesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRecipeBoutique;

  /**
   * Not a separate child: bind fills it with the same root view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDescription;

  private EgLayoutEmptySavedRecipesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRecipeBoutique, @NonNull ConstraintLayout parent, @NonNull TextView tv1,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnRecipeBoutique = btnRecipeBoutique;
    this.parent = parent;
    this.tv1 = tv1;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutEmptySavedRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutEmptySavedRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards, so bind receives the layout's own root
    // rather than the parent. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.eg_layout_empty_saved_recipes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutEmptySavedRecipesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnRecipeBoutique;
      Button btnRecipeBoutique = ViewBindings.findChildViewById(rootView, id);
      if (btnRecipeBoutique == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new EgLayoutEmptySavedRecipesBinding((ConstraintLayout) rootView, btnRecipeBoutique,
          parent, tv1, tvDescription);
    }
    // Turns the numeric id left by the failed step into its resource name for the message; a
    // missing tv1, for example, reports that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
