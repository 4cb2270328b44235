/*
 * Binds the view_recipe_container layout: a ConstraintLayout root with a RecyclerView for chefs, a
 * RecipeSliderView for recipes and two text views. Both inflate overloads create the tree and hand
 * it to bind, which resolves each child by ID in a fixed order and throws a NullPointerException
 * naming the first one missing. A returned binding therefore has every field set, and the fields
 * are final, so they never change afterward.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;
import com.velrivik.shopper.ui.custom.RecipeSliderView;

public final class ViewRecipeContainerBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot. It is not duplicated as a public field, unlike some
   * sibling bindings.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvChefs;

  @NonNull
  public final RecipeSliderView rvRecipes;

  @NonNull
  public final TextView selectedRecipeTitle;

  @NonNull
  public final TextView tvRecipeViewAll;

  private ViewRecipeContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvChefs, @NonNull RecipeSliderView rvRecipes,
      @NonNull TextView selectedRecipeTitle, @NonNull TextView tvRecipeViewAll) {
    this.rootView = rootView;
    this.rvChefs = rvChefs;
    this.rvRecipes = rvRecipes;
    this.selectedRecipeTitle = selectedRecipeTitle;
    this.tvRecipeViewAll = tvRecipeViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecipeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecipeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the root view itself is returned; the parent only supplies layout
    // params. The root is added to parent afterwards only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_recipe_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecipeContainerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // Leaving this block by break skips the constructor call. id keeps the last ID assigned, so if
    // rvRecipes is missing the exception names R.id.rvRecipes even though rvChefs was found.
    missingId: {
      id = R.id.rvChefs;
      RecyclerView rvChefs = rootView.findViewById(R.id.rvChefs);
      if (rvChefs == null) {
        break missingId;
      }

      id = R.id.rvRecipes;
      RecipeSliderView rvRecipes = rootView.findViewById(R.id.rvRecipes);
      if (rvRecipes == null) {
        break missingId;
      }

      id = R.id.selectedRecipeTitle;
      TextView selectedRecipeTitle = rootView.findViewById(R.id.selectedRecipeTitle);
      if (selectedRecipeTitle == null) {
        break missingId;
      }

      id = R.id.tvRecipeViewAll;
      TextView tvRecipeViewAll = rootView.findViewById(R.id.tvRecipeViewAll);
      if (tvRecipeViewAll == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout root is
      // another type; that only happens after all four children were found.
      return new ViewRecipeContainerBinding((ConstraintLayout) rootView, rvChefs, rvRecipes,
          selectedRecipeTitle, tvRecipeViewAll);
    }
    // Converts the failing numeric ID into its resource name so the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
