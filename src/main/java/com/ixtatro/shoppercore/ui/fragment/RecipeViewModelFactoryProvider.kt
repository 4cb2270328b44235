/*
 * Returns the shared recipeViewModelFactory on each call, exposing it as a no-argument function
 * type.
 */
package com.ixtatro.shoppercore.ui.fragment

import androidx.lifecycle.ViewModelProvider
import com.ixtatro.shoppercore.ui.recipe.recipeViewModelFactory

internal object RecipeViewModelFactoryProvider : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return recipeViewModelFactory
    }
}
