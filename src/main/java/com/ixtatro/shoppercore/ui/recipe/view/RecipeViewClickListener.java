/*
 * Click listener for RecipeView that forwards the click and its owning view to the recipe handler
 * for kind 0, and to the chef handler for any other kind.
 */
package com.ixtatro.shoppercore.ui.recipe.view;

import android.view.View;

public final class RecipeViewClickListener implements View.OnClickListener {
    public final int kind;
    public final RecipeView recipeView;

    public RecipeViewClickListener(RecipeView recipeView, int i) {
        this.kind = i;
        this.recipeView = recipeView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                RecipeView.onRecipeClick(this.recipeView, view);
                return;
            }
            default: {
                RecipeView.onChefClick(this.recipeView, view);
                return;
            }
        }
    }
}
