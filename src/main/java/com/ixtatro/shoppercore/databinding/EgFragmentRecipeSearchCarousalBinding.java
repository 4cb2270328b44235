/*
 * Holds direct references to the four child views of the recipe search carousel layout, whose root
 * is a ConstraintLayout. inflate builds the view tree and passes it to bind. bind looks up each
 * child by id and throws at the first one that is absent, naming that view's resource.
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

public final class EgFragmentRecipeSearchCarousalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView rvSearchRecipes;

  @NonNull
  public final TextView selectedRecipeTitle;

  @NonNull
  public final TextView viewAllButton;

  private EgFragmentRecipeSearchCarousalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull RecyclerView rvSearchRecipes,
      @NonNull TextView selectedRecipeTitle, @NonNull TextView viewAllButton) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.rvSearchRecipes = rvSearchRecipes;
    this.selectedRecipeTitle = selectedRecipeTitle;
    this.viewAllButton = viewAllButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static EgFragmentRecipeSearchCarousalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgFragmentRecipeSearchCarousalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so the returned root is
    // the inflated view and not the parent; with attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.eg_fragment_recipe_search_carousal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgFragmentRecipeSearchCarousalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break reports the first missing view in this order; a
    // layout missing only view_all_button reports that id.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rvSearchRecipes;
      RecyclerView rvSearchRecipes = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchRecipes == null) {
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

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new EgFragmentRecipeSearchCarousalBinding((ConstraintLayout) rootView, imageView,
          rvSearchRecipes, selectedRecipeTitle, viewAllButton);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
