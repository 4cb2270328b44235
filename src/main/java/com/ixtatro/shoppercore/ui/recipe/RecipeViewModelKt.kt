/*
 * Exposes a getter that builds a new RecipeViewModelFactory on each read.
 */
@file:JvmName("RecipeViewModelKt")

package com.ixtatro.shoppercore.ui.recipe

private const val FEATURED_CATEGORY_ID = 0

val recipeViewModelFactory get() = RecipeViewModelFactory(RecipeRepository.instance)
