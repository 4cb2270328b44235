/*
 * Hands ViewModelProvider a RecipeDetailViewModel built around the one repository this factory
 * holds, and rejects other classes.
 */
package com.ixtatro.shoppercore.ui.recipe.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixtatro.shoppercore.ui.recipe.RecipeRepository

class RecipeDetailViewModelFactory(private val repository : RecipeRepository) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass : Class<T>) : T {
        // isAssignableFrom also accepts supertypes, so asking for RecipeViewModel gets a detail
        // model too.
        if (modelClass.isAssignableFrom(RecipeDetailViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return RecipeDetailViewModel(repository) as T
        }
        throw IllegalStateException("Unknown ViewModel Class")
    }

}
