/*
 * Hands out the shared recipeViewModelFactory whenever a view model factory is requested.
 */
package com.ixtatro.shoppercore.ui.store.view.home

import androidx.lifecycle.ViewModelProvider
import com.ixtatro.shoppercore.ui.recipe.recipeViewModelFactory

internal class RecipeViewModelFactoryProvider : (() -> ViewModelProvider.Factory) {
    override fun invoke() = recipeViewModelFactory
}
