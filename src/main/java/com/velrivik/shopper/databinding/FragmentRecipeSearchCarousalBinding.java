/*
 * Resolves the four views of the recipe search carousel layout from its ConstraintLayout root and
 * exposes them as final fields. The inflate overloads inflate
 * R.layout.fragment_recipe_search_carousal and hand the root to bind, which looks up each view in
 * turn and fails on the first missing one. No state is kept beyond the views themselves.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class FragmentRecipeSearchCarousalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FragmentContainerView recipeFragmentContainer;

  @NonNull
  public final TextView selectedRecipeTitle;

  @NonNull
  public final TextView viewAllButton;

  /**
   * Private, so instances are created only after bind has found every view.
   */
  private FragmentRecipeSearchCarousalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull FragmentContainerView recipeFragmentContainer,
      @NonNull TextView selectedRecipeTitle, @NonNull TextView viewAllButton) {
    this.rootView = rootView;
    this.imageView = imageView;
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
  public static FragmentRecipeSearchCarousalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false is the one combination of the three-argument
    // overload that needs no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipeSearchCarousalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so parent only supplies layout params; attachToParent true
    // therefore needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_recipe_search_carousal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipeSearchCarousalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so the break leaves the failing id in id for
    // the error message.
    missingId: {
      // The imageView field is found under the id icon_only, not under a name matching the field.
      id = R.id.icon_only;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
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
      TextView viewAllButton = rootView.findViewById(id);
      if (viewAllButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentRecipeSearchCarousalBinding((ConstraintLayout) rootView, imageView,
          recipeFragmentContainer, selectedRecipeTitle, viewAllButton);
    }
    // getResourceName turns the id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
