/*
 * Handles a tap on a recipe by logging a RecipeClick event for it and then asking the host
 * activity to show that recipe's detail screen.
 */
package com.velrivik.shopper.ui.recipe.carousal

import com.velrivik.shopper.eventLogging.EventLoggerFactory
import com.velrivik.shopper.interfaces.FragmentBehavior
import com.velrivik.shopper.model.recipe.RecipeInfo
import com.velrivik.shopper.ui.recipe.detail.RecipeDetailFragment

internal class RecipeClickListener(private val fragment: RecipeCarousalSearchFragment) : ((RecipeInfo) -> Unit) {
    /**
     * If the host doesn't implement FragmentBehavior, navigation is skipped silently but the event
     * is still logged.
     */
    override fun invoke(recipe: RecipeInfo) {
        EventLoggerFactory.recipeEvent("RecipeClick", recipe)
        (fragment.activity as? FragmentBehavior)?.iReplaceFragment(
            RecipeDetailFragment.instance(recipe)
        )
    }
}
