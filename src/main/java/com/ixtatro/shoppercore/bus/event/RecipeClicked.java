/*
 * Event object carrying the clicked RecipeInfo and an isFromHome flag; the constructor takes the
 * recipe first, and both fields are final.
 */
package com.ixtatro.shoppercore.bus.event;

import com.ixtatro.shoppercore.model.recipe.RecipeInfo;

public class RecipeClicked {

    private final RecipeInfo recipe;
    private final boolean isFromHome;

    public RecipeClicked(RecipeInfo recipe, boolean isFromHome) {
        this.recipe = recipe;
        this.isFromHome = isFromHome;
    }

    public boolean isFromHome() {
        return isFromHome;
    }

    public RecipeInfo getRecipe() {
        return recipe;
    }
}
