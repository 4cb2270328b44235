/*
 * Builds the recipe view model factory from the shared repository instance.
 */
package com.velrivik.shopper.ui.recipe

private const val FEATURED_CATEGORY_ID = 0

fun getRecipeViewModelFactory()=
    RecipeViewModelFactory(RecipeRepository.instance)
