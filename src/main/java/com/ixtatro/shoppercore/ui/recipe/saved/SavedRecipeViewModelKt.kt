/*
 * Exposes a top-level getter that builds a new SavedRecipeViewModelFactory over
 * RecipeRepository.instance on every access.
 */
@file:JvmName("SavedRecipeViewModelKt")

package com.ixtatro.shoppercore.ui.recipe.saved

import com.ixtatro.shoppercore.ui.recipe.RecipeRepository

val recipeViewModelFactory: SavedRecipeViewModelFactory
    get() {
        return SavedRecipeViewModelFactory(RecipeRepository.instance)
    }
