/*
 * Hands ViewModelProvider a RecipeViewModel built on the given repository. create returns a new
 * one when the requested class is RecipeViewModel or a supertype of it, and throws
 * IllegalStateException for any other class.
 */
package com.velrivik.shopper.ui.recipe

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the RecipeViewModel of the recipe screens over the shared RecipeRepository.
 */
class RecipeViewModelFactory(private val repository: RecipeRepository) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(RecipeViewModel::class.java)) {
            return RecipeViewModel(repository) as T
        }
        throw IllegalStateException("Unknown ViewModel Class")
    }
}
