/*
 * Hands ViewModelProvider a SavedRecipeViewModel built on the given repository. create returns a
 * new one when the requested class is SavedRecipeViewModel or a supertype of it, so the cast to T
 * holds. Any other class throws IllegalStateException.
 */
package com.velrivik.shopper.ui.recipe.saved

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velrivik.shopper.ui.recipe.RecipeRepository

/**
 * Builds the SavedRecipeViewModel of the recipe screens over the shared RecipeRepository.
 */
class SavedRecipeViewModelFactory(private val repository: RecipeRepository) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SavedRecipeViewModel::class.java)) {
            return SavedRecipeViewModel(repository) as T
        }
        throw IllegalStateException("Unknown ViewModel Class")
    }
}
