/*
 * Turns the raw hit array of a recipe search response into RecipeInfo objects, building them on
 * first request and reusing them afterward.
 */
package com.velrivik.shopper.model.recipe

import com.velrivik.shopper.webcalls.BaseResponse
import com.google.gson.Gson
import com.google.gson.JsonArray

class RecipeSearchWrapper: BaseResponse() {
    private var data: JsonArray? = null

    private var recipeListField: ArrayList<RecipeInfo>? = null

    // Parses the "_source" object of each search hit once and caches the result
    fun getRecipeList(): ArrayList<RecipeInfo> {

        // Null means not yet built, so an empty hit array still caches an empty list.
        if (recipeListField == null) {
            recipeListField = ArrayList()
            val gson = Gson()
            // data must already hold the hits, or the non-null assertion throws.
            for (jsonElement in data!!) {
                val json = jsonElement.asJsonObject.getAsJsonObject("_source")
                val recipeInfo = gson.fromJson(json, RecipeInfo::class.java)
                recipeListField!!.add(recipeInfo)
            }
        }
        return recipeListField!!
    }
}
