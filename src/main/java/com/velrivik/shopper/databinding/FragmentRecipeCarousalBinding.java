/*
 * Holds the four child views of the recipe carousel layout plus its ConstraintLayout root. inflate
 * builds R.layout.fragment_recipe_carousal and passes the root to bind. bind looks up
 * chef_recycler_view, recipe_fragment_container, selectedRecipeTitle and view_all_button in that
 * order, and builds the binding only if all four exist. The first missing view ends the search and
 * raises a NullPointerException carrying that id's resource name.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;
import com.velrivik.shopper.ui.recipe.view.ChefsRecyclerView;

public final class FragmentRecipeCarousalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChefsRecyclerView chefRecyclerView;

  @NonNull
  public final FragmentContainerView recipeFragmentContainer;

  @NonNull
  public final TextView selectedRecipeTitle;

  @NonNull
  public final TextView viewAllButton;

  private FragmentRecipeCarousalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChefsRecyclerView chefRecyclerView,
      @NonNull FragmentContainerView recipeFragmentContainer,
      @NonNull TextView selectedRecipeTitle, @NonNull TextView viewAllButton) {
    this.rootView = rootView;
    this.chefRecyclerView = chefRecyclerView;
    this.recipeFragmentContainer = recipeFragmentContainer;
    this.selectedRecipeTitle = selectedRecipeTitle;
    this.viewAllButton = viewAllButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecipeCarousalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipeCarousalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and attaching is done by hand below. A non-null
    // parent is required when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_recipe_carousal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipeCarousalBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the throw below names the view that failed.
    int id;
    missingId: {
      id = R.id.chef_recycler_view;
      // The generic result is assigned to ChefsRecyclerView, so a view with this id but of another
      // type fails with ClassCastException rather than the missing-view error.
      ChefsRecyclerView chefRecyclerView = rootView.findViewById(id);
      if (chefRecyclerView == null) {
        break missingId;
      }

      id = R.id.recipe_fragment_container;
      FragmentContainerView recipeFragmentContainer = rootView.findViewById(id);
      if (recipeFragmentContainer == null) {
        break missingId;
      }

      id = R.id.selectedRecipeTitle;
      TextView selectedRecipeTitle = rootView.findViewById(id);
      if (selectedRecipeTitle == null) {
        break missingId;
      }

      id = R.id.view_all_button;
      // view_all_button is bound as a plain TextView, so any TextView subclass with this id
      // passes.
      TextView viewAllButton = rootView.findViewById(id);
      if (viewAllButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind must be given the layout's root itself, not
      // one of its children.
      return new FragmentRecipeCarousalBinding((ConstraintLayout) rootView, chefRecyclerView,
          recipeFragmentContainer, selectedRecipeTitle, viewAllButton);
    }
    // This is the resource name of the id that caused the break. If only the last lookup returned
    // null, it would be the name ending in id/view_all_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
