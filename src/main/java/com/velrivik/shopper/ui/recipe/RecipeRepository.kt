/*
 * Wraps the recipe endpoints of RestService, turning caller arguments into request parameters and
 * enqueuing each call so its result arrives asynchronously at the given callback. Where a shopper
 * id is needed, it comes from AppPreferences, or is an empty string when not logged in. Retailer
 * id lists are flattened with joinToString before sending. Search goes through RestClientManager
 * with an AlgoliaCallback instead of RestService. A shared instance lives in the companion object.
 */
package com.velrivik.shopper.ui.recipe

import com.velrivik.shopper.application.MyApplication
import com.velrivik.shopper.model.recipe.CategoriesResponse
import com.velrivik.shopper.model.recipe.ChefResponse
import com.velrivik.shopper.model.recipe.RecipesResponse
import com.velrivik.shopper.utils.AppPreferences
import com.velrivik.shopper.webcalls.AlgoliaCallback
import com.velrivik.shopper.webcalls.BaseResponse
import com.velrivik.shopper.webcalls.MyCallback
import com.velrivik.shopper.webcalls.RestClientManager
import com.velrivik.shopper.webcalls.RestService

class RecipeRepository (val api: RestService) {


    fun getSavedRecipes(shopperId: String, categoryId: Int?, callback: MyCallback<RecipesResponse>) {
        api.getSavedRecipes(shopperId, categoryId).enqueue(callback)
    }

    fun isRecipeAvailable(retailerId: Int, callback: MyCallback<RecipesResponse>) {
        val shopperId = if(AppPreferences.isLogin()) AppPreferences.getUserId() else ""
        // Passes no chef or category filter, offset 0 and limit 1, so at most one recipe is
        // requested for this single retailer.
        api.getRecipes(null, null,
                retailerId.toString(),
                shopperId, 0, 1).enqueue(callback)
    }

    fun getRecipes(retailerIds: ArrayList<Int>,
                   chefId: Int?,
                   categoryId: Int?,
                   offset: Int?, limit: Int?,
                   callback: MyCallback<RecipesResponse>) {
        val shopperId = if(AppPreferences.isLogin()) AppPreferences.getUserId() else ""
        api.getRecipes(chefId, categoryId,
            retailerIds.joinToString(),
            shopperId, offset, limit).enqueue(callback)
    }

    fun getCategories(retailerIds: ArrayList<Int>?, shopperId: String? = null, chefId: Int? = null, callback: MyCallback<CategoriesResponse>) {
         // A null list is sent as null, not as "".
         api.getRecipesCategories(retailerIds?.joinToString(), shopperId, chefId).enqueue(callback)
    }

    fun getChefs(retailerIds: ArrayList<Int>, chefId: Int? = null, callback: MyCallback<ChefResponse>) {
         api.getChefs(chefId, retailerIds.joinToString()).enqueue(callback)
    }

    fun saveRecipe(recipeId: Int, isSaved: Boolean, callback: MyCallback<BaseResponse>) {
        // toInt() throws NumberFormatException if the stored user id is not a decimal integer.
        api.saveRecipe(recipeId, isSaved, AppPreferences.getUserId().toInt()).enqueue(callback)
    }

    fun searchRecipe(input: String, retailerIds: ArrayList<Int>, categoryId: Int?, chefId: Int, isFromHome: Boolean, callback: AlgoliaCallback) {
        RestClientManager.getInstance(MyApplication.getInstance()).searchRecipe(input, retailerIds, categoryId, chefId, isFromHome, callback)
    }

    companion object {
        /**
         * Built when the companion object is first accessed, calling MyApplication.getInstance()
         * at that moment.
         */
        val instance: RecipeRepository = RecipeRepository(RestClientManager.getInstance(MyApplication.getInstance()).apiEndpoints)
    }
}
