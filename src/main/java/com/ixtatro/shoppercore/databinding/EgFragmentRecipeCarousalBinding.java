/*
 * Looks up four required child views of the eg_fragment_recipe_carousal layout and keeps them,
 * with the root ConstraintLayout, in final fields. inflate always inflates without attaching, adds
 * the root to the parent itself when asked, and then hands the root to bind. bind checks each view
 * in a fixed order and fails on the first one that is absent, so a binding exists only when all
 * four were found.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.recipe.view.ChefsRecyclerView;

public final class EgFragmentRecipeCarousalBinding implements ViewBinding {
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

  /**
   * Private: instances come only from bind, which has checked every view for null first.
   */
  private EgFragmentRecipeCarousalBinding(@NonNull ConstraintLayout rootView,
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
  public static EgFragmentRecipeCarousalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgFragmentRecipeCarousalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the inflated root rather than
    // the parent, while parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.eg_fragment_recipe_carousal, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgFragmentRecipeCarousalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup so that, on a miss, it still names the view being sought.
      // If chef_recycler_view is found but recipe_fragment_container is not, the error names
      // recipe_fragment_container.
      id = R.id.chef_recycler_view;
      ChefsRecyclerView chefRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chefRecyclerView == null) {
        break missingId;
      }

      id = R.id.recipe_fragment_container;
      FragmentContainerView recipeFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (recipeFragmentContainer == null) {
        break missingId;
      }

      id = R.id.selectedRecipeTitle;
      TextView selectedRecipeTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedRecipeTitle == null) {
        break missingId;
      }

      id = R.id.view_all_button;
      TextView viewAllButton = ViewBindings.findChildViewById(rootView, id);
      if (viewAllButton == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new EgFragmentRecipeCarousalBinding((ConstraintLayout) rootView, chefRecyclerView,
          recipeFragmentContainer, selectedRecipeTitle, viewAllButton);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
