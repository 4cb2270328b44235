/*
 * Dispatches a tap on a recipe row either to open the recipe or to save it, carrying the list
 * adapter and the recipe bound to that row.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.view.View;

import com.ixtatro.shoppercore.model.recipe.RecipeInfo;

/** Click listeners for dispatching recipe actions. */
public final class RecipeClickListener implements View.OnClickListener {
    public final int type;
    public final RecipeListAdapter adapter;
    public final RecipeInfo recipe;

    public RecipeClickListener(RecipeListAdapter adapter, RecipeInfo recipe, int type) {
        this.type = type;
        this.adapter = adapter;
        this.recipe = recipe;
    }

    @Override
    public void onClick(View v) {
        // Code 0 goes to the click handler; any other value triggers the save handler.
        switch (type) {
            case 0:
                RecipeListAdapter.RecipeViewHolder.dispatchRecipeClick(adapter, recipe, v);
                break;
            default:
                RecipeListAdapter.RecipeViewHolder.dispatchRecipeSave(adapter, recipe, v);
                break;
        }
    }
}
