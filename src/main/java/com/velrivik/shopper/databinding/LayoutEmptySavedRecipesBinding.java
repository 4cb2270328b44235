/*
 * Binds layout_empty_saved_recipes: a Button, one text view and the ConstraintLayout root, which
 * is exposed both by getRoot and as parent. inflate creates the tree, and bind checks for the
 * button, casts the root, then checks the text, throwing with the missing id's resource name if
 * either lookup fails.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class LayoutEmptySavedRecipesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRecipeBoutique;

  /**
   * Same object as rootView, and unrelated to the ViewGroup parent argument of inflate, which only
   * supplies layout params and an optional container.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tv1;

  private LayoutEmptySavedRecipesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRecipeBoutique, @NonNull ConstraintLayout parent, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.btnRecipeBoutique = btnRecipeBoutique;
    this.parent = parent;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptySavedRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptySavedRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_saved_recipes, parent, false);
    // A true attachToParent with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptySavedRecipesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The button is checked before the root cast, so a missing button is reported even if the
      // root type is also wrong.
      id = R.id.btnRecipeBoutique;
      Button btnRecipeBoutique = rootView.findViewById(id);
      if (btnRecipeBoutique == null) {
        break missingId;
      }

      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      return new LayoutEmptySavedRecipesBinding((ConstraintLayout) rootView, btnRecipeBoutique,
          parent, tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
