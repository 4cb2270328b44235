/*
 * Reads the hits array of a recipe search response into RecipeInfo objects. The getter returns
 * that list itself, which is null when hits is absent.
 */
package com.velrivik.shopper.model.algoliaModels;

import com.velrivik.shopper.model.recipe.RecipeInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AlgoliaRecipeInfoResponse {

    @SerializedName("hits")
    @Expose
    private ArrayList<RecipeInfo> recipeList;

    public ArrayList<RecipeInfo> getRecipeInfoModels() {
        return recipeList;
    }
}
