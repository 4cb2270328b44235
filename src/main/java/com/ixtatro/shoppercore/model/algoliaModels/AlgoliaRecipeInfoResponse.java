/*
 * Maps the "hits" array of an Algolia recipe search response directly to RecipeInfo objects.
 */
package com.ixtatro.shoppercore.model.algoliaModels;

import com.ixtatro.shoppercore.model.recipe.RecipeInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AlgoliaRecipeInfoResponse {

    /**
     * Properties
     */
    @Expose
    @SerializedName("hits")
    private ArrayList<RecipeInfo> recipeList;


    /**
     * Getters
     */
    public ArrayList<RecipeInfo> getRecipeInfoModels() {
        // Returns the parsed list itself, or null when the response had no hits key.
        return recipeList;
    }
}
