/*
 * Builds the saved-recipe view model factory on the shared repository instance.
 */
package com.velrivik.shopper.ui.recipe.saved

import com.velrivik.shopper.ui.recipe.RecipeRepository

fun getRecipeViewModelFactory(): SavedRecipeViewModelFactory = SavedRecipeViewModelFactory(RecipeRepository.instance)
