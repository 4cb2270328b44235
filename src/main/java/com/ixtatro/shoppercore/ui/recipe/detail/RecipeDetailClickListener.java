/*
 * Click listener for RecipeDetailFragment that holds the fragment and an integer kind, and on each
 * click passes the fragment and the clicked view to one of five static handlers chosen by that
 * kind.
 */
package com.ixtatro.shoppercore.ui.recipe.detail;

import android.view.View;

public final class RecipeDetailClickListener implements View.OnClickListener {
    public final int kind;
    public final RecipeDetailFragment fragment;

    public RecipeDetailClickListener(RecipeDetailFragment recipeDetailFragment, int i) {
        this.kind = i;
        this.fragment = recipeDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 3 select back, share, add-ingredients and chef; 4 and any value outside 0–3
        // reach the shop handler.
        switch (this.kind) {
            case 0: {
                RecipeDetailFragment.onBackClick(this.fragment, view);
                return;
            }
            case 1: {
                RecipeDetailFragment.onShareClick(this.fragment, view);
                return;
            }
            case 2: {
                RecipeDetailFragment.onAddIngredientsClick(this.fragment, view);
                return;
            }
            case 3: {
                RecipeDetailFragment.onChefClick(this.fragment, view);
                return;
            }
            default: {
                RecipeDetailFragment.onShopClick(this.fragment, view);
                return;
            }
        }
    }
}
