/*
 * Each access builds a fresh detail factory around RecipeRepository.instance.
 */
@file:JvmName("RecipeDetailViewModelKt")

package com.ixtatro.shoppercore.ui.recipe.detail

import com.ixtatro.shoppercore.ui.recipe.RecipeRepository

val recipeDetailViewModelFactory get() = RecipeDetailViewModelFactory(
    RecipeRepository.instance
)
