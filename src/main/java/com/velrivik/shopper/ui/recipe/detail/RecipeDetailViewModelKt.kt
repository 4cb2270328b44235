/*
 * Each read of this getter builds a new RecipeDetailViewModelFactory over
 * RecipeRepository.instance.
 */
@file:JvmName("RecipeDetailViewModelKt")

package com.velrivik.shopper.ui.recipe.detail

import com.velrivik.shopper.ui.recipe.RecipeRepository

val recipeDetailViewModelFactory: RecipeDetailViewModelFactory get() = RecipeDetailViewModelFactory(
    RecipeRepository.instance)
