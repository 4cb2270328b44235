/*
 * Event carrying a clicked RecipeInfo and whether the click came from the home screen; both values
 * are fixed at construction.
 */
package com.velrivik.shopper.bus.event;

import com.velrivik.shopper.model.recipe.RecipeInfo;

public class RecipeClicked {
    private RecipeInfo recipe;
    private boolean isFromHome;

    public RecipeClicked(RecipeInfo recipe, boolean isFromHome) {
        this.recipe = recipe;
        this.isFromHome = isFromHome;
    }

    public RecipeInfo getRecipe() {
        return recipe;
    }
    public boolean isFromHome() {
        return isFromHome;
    }
}
