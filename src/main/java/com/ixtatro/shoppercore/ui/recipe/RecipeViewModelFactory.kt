/*
 * Builds RecipeViewModel instances sharing one RecipeRepository; asking for any other ViewModel
 * class makes create throw IllegalStateException.
 */
package com.ixtatro.shoppercore.ui.recipe

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class RecipeViewModelFactory(private val repository: RecipeRepository) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(RecipeViewModel::class.java)) {
            // The unchecked cast holds because modelClass is RecipeViewModel or one of its
            // supertypes.
            return RecipeViewModel(repository) as T
        }
        throw IllegalStateException("Unknown ViewModel Class")
    }
}
