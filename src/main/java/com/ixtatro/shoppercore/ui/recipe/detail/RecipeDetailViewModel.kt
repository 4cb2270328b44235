/*
 * Detail-screen view model that adds nothing beyond RecipeViewModel's repository-backed behaviour.
 */
package com.ixtatro.shoppercore.ui.recipe.detail

import com.ixtatro.shoppercore.ui.recipe.RecipeRepository
import com.ixtatro.shoppercore.ui.recipe.RecipeViewModel

class RecipeDetailViewModel(repository: RecipeRepository) : RecipeViewModel(repository)
