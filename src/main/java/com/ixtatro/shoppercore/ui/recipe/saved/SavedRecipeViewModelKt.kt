@file:JvmName("SavedRecipeViewModelKt")

package com.ixtatro.shoppercore.ui.recipe.saved

import com.ixtatro.shoppercore.ui.recipe.RecipeRepository

/**
 * Each call builds a new factory around RecipeRepository.getInstance().
 */
fun getRecipeViewModelFactory(): SavedRecipeViewModelFactory {
    return SavedRecipeViewModelFactory(RecipeRepository.getInstance())
}
