package com.ixtatro.shoppercore.ui.recipe

import com.ixtatro.shoppercore.SharedHelpers
import com.ixtatro.shoppercore.model.recipe.CategoriesResponse
import com.ixtatro.shoppercore.model.recipe.ChefResponse
import com.ixtatro.shoppercore.model.recipe.RecipesResponse
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.webcalls.AlgoliaCallback
import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager
import com.ixtatro.shoppercore.webcalls.RestService

class RecipeRepository(val api: RestService) {
	fun getCategories(
		retailerIds: ArrayList<Int>?,
		shopperId: String? = null,
		chefId: Int? = null,
		callback: MyCallback<CategoriesResponse>
	) {
		// joinToString uses ", " as separator, so [3, 7] becomes "3, 7"; a null list passes null
		// through.
		api.getRecipesCategories(
			retailerIds?.joinToString(),
			shopperId,
			chefId
		).enqueue(callback)
	}

	fun getChefs(retailerIds: ArrayList<Int>, chefId: Int? = null, callback: MyCallback<ChefResponse>) {
		api.getChefs(chefId, retailerIds.joinToString()).enqueue(callback)
	}

	fun getRecipes(
		retailerIds: ArrayList<Int>, chefId: Int?, categoryId: Int?, offset: Int?,
		limit: Int?, callback: MyCallback<RecipesResponse>
	) {
		// Guests send an empty user id rather than null.
		val userId: String = if(AppPreferences.isLogin()) {
			AppPreferences.getUserId()
		} else {
			""
		}
		api.getRecipes(chefId, categoryId, retailerIds.joinToString(), userId, offset, limit)
			.enqueue(callback)
	}

	/**
	 * Gets saved recipes
	 * @param shopperId Shopper id
	 * @param categoryId Category id of recipes otherwise null
	 * @param callback MyCallback to handle response
	 */
	fun getSavedRecipes(shopperId: String, categoryId: Int?, callback: MyCallback<RecipesResponse>) {
		api.getSavedRecipes(shopperId, categoryId).enqueue(callback)
	}

	fun isRecipeAvailable(retailerId: Int, callback: MyCallback<RecipesResponse>) {
		val userId: String = if(AppPreferences.isLogin()) {
			AppPreferences.getUserId()
		} else {
			""
		}
		// Offset 0 and limit 1 fetch at most one recipe, enough to tell whether this retailer has
		// any; the single id goes as a plain string.
		api.getRecipes(null, null, "$retailerId", userId,0, 1).enqueue(callback)
	}

	/**
	 * Saved recipe or unsaved
	 * @param recipeId Recipe id which is need to saved or unsaved
	 * @param isSaved Is need to saved then set true otherwise false
	 * @param callback MyCallback to handle response
	 */
	fun saveRecipe(recipeId: Int, isSaved: Boolean, callback: MyCallback<BaseResponse>) {
		// The stored user id must parse as an Int, so this needs a logged-in user; an empty or
		// non-numeric id throws NumberFormatException.
		api.saveRecipe(recipeId, isSaved, AppPreferences.getUserId().toInt()).enqueue(callback)
	}

	/**
	 * Search/filter recipes
	 * @param input Search query
	 * @param retailerIds Retailers ids
	 * @param categoryId Category id of recipe otherwise null
	 * @param chefId Chef id of recipe
	 * @param isFromHome Is from home?
	 * @param callback AlgoliaCallback to handle response
	 */
	fun searchRecipe(input: String, retailerIds: ArrayList<Int>, categoryId: Int?, chefId : Int, isFromHome : Boolean, callback: AlgoliaCallback) {
		(SharedHelpers.getRestClientInstance("getContext(...)", RestClientManager.Companion) as RestClientManager)
			.searchRecipe(input, retailerIds, categoryId, chefId , isFromHome, callback)
	}

	companion object {
		/**
		 * Created once, on first access to the companion, from the shared rest client's endpoints.
		 */
		val instance = RecipeRepository(
			(SharedHelpers.getRestClientInstance("getContext(...)", RestClientManager.Companion) as RestClientManager).apiEndpoints
		)
	}
}
