/*
 * Declares the detail-screen view model as a RecipeViewModel over a repository.
 */
package com.velrivik.shopper.ui.recipe.detail

import com.velrivik.shopper.ui.recipe.RecipeRepository
import com.velrivik.shopper.ui.recipe.RecipeViewModel

class RecipeDetailViewModel(
    repository: RecipeRepository
) : RecipeViewModel(repository)
