/*
 * Builds SavedRecipeViewModel instances around one repository for ViewModelProvider and throws
 * IllegalStateException for any other requested class.
 */
package com.ixtatro.shoppercore.ui.recipe.saved

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixtatro.shoppercore.ui.recipe.RecipeRepository

class SavedRecipeViewModelFactory(private val repository: RecipeRepository) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype such as RecipeViewModel or ViewModel, which
        // then receives a SavedRecipeViewModel.
        if (modelClass.isAssignableFrom(SavedRecipeViewModel::class.java)) {
            return SavedRecipeViewModel(repository) as T
        }
        throw IllegalStateException("Unknown ViewModel Class")
    }
}
