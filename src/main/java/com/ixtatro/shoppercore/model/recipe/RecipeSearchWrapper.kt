/*
 * Search response that keeps the raw hit array and maps it to RecipeInfo objects only when
 * recipeList is first read. Each hit's "_source" object goes through Gson, and later reads return
 * the same list.
 */
package com.ixtatro.shoppercore.model.recipe

import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.google.gson.Gson
import com.google.gson.JsonArray

class RecipeSearchWrapper : BaseResponse() {

    private var data: JsonArray? = null
    private var _recipeList: ArrayList<RecipeInfo>? = null

    // Parsed once from the "_source" object of each search hit, then cached
    val recipeList: ArrayList<RecipeInfo>
        get() {
            if (_recipeList != null)
                return _recipeList!!

            _recipeList = ArrayList()
            val gson = Gson()

            // data must be set before the first read, or the !! throws.
            for (e in data!!) {
                val dataElement = e.asJsonObject.getAsJsonObject("_source")
                val recipeInfo = gson.fromJson(dataElement, RecipeInfo::class.java)
                _recipeList!!.add(recipeInfo)
            }
            return _recipeList!!
        }

}
