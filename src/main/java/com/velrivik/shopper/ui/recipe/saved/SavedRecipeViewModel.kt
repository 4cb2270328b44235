/*
 * Loads a shopper's saved recipes, optionally filtered by category, using RecipeViewModel's shared
 * state. It wraps the repository call in loading states. On success it posts the list to the
 * shared recipes LiveData, and on failure it emits an Error state.
 */
package com.velrivik.shopper.ui.recipe.saved

import com.velrivik.shopper.model.errors.ElErrorModel
import com.velrivik.shopper.model.recipe.RecipesResponse
import com.ixtatro.shoppercore.ui.common.UIState
import com.velrivik.shopper.ui.recipe.RecipeRepository
import com.velrivik.shopper.ui.recipe.RecipeViewModel
import com.velrivik.shopper.webcalls.MyCallback

class SavedRecipeViewModel(repository: RecipeRepository) : RecipeViewModel(repository) {

    fun getSavedRecipeList(shopperId: String, categoryId: Int? = null) {
        // Stored so that a retry repeats this exact request; it is cleared only on success, so
        // after a failure it stays set.
        retryMethod = { getSavedRecipeList(shopperId, categoryId) }
        emitUiState(UIState.ShowLoading)
        repository.getSavedRecipes(shopperId, categoryId,
            object : MyCallback<RecipesResponse>() {
                override fun onSuccess(data: RecipesResponse) {
                    emitUiState(UIState.HideLoading)
                    _recipesLiveData.postValue(data.data)
                    retryMethod = null
                }

                override fun onFail(error: ElErrorModel) {
                    emitUiState(UIState.HideLoading)
                    emitUiState(UIState.Error(error.description))
                }

            })
    }
}
