/*
 * Fetches a shopper's saved recipes, optionally for one category, and reports progress through UI
 * states and the inherited recipes LiveData. Loading is shown before the call and hidden on both
 * outcomes, before the error or the data is emitted.
 */
package com.ixtatro.shoppercore.ui.recipe.saved

import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.recipe.RecipesResponse
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.ui.recipe.RecipeRepository
import com.ixtatro.shoppercore.ui.recipe.RecipeViewModel
import com.ixtatro.shoppercore.webcalls.MyCallback

class SavedRecipeViewModel(repository: RecipeRepository) : RecipeViewModel(repository) {

    fun getSavedRecipeList(shopperId: String, categoryId: Int? = null) {
        // Stored before the request so a failure leaves a way to repeat this exact call with the
        // same shopper and category. It is cleared only on success.
        retryMethod = {
            getSavedRecipeList(shopperId, categoryId)
        }
        emitUiState(UIState.ShowLoading)
        repository.getSavedRecipes(shopperId, categoryId, object : MyCallback<RecipesResponse>() {

            override fun onFail(error: ElErrorModel) {
                emitUiState(UIState.HideLoading)
                emitUiState(UIState.Error(error.description))
            }

            override fun onSuccess(response: RecipesResponse) {
                emitUiState(UIState.HideLoading)
                _recipesLiveData.postValue(response.data)
                retryMethod = null
            }

        })
    }
}
