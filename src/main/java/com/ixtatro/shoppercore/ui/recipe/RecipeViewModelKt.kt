@file:JvmName("RecipeViewModelKt")

package com.ixtatro.shoppercore.ui.recipe

private const val FEATURED_CATEGORY_ID = 0

/**
 * Each call creates a new factory around RecipeRepository.getInstance().
 */
fun getRecipeViewModelFactory() = RecipeViewModelFactory(RecipeRepository.getInstance())
