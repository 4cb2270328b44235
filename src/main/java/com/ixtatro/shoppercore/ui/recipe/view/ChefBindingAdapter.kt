/*
 * Static setter that passes a chef to a ChefView and ignores null, so the view keeps the chef it
 * already had.
 */
package com.ixtatro.shoppercore.ui.recipe.view

import com.ixtatro.shoppercore.model.recipe.Chef

object ChefBindingAdapter {

    @JvmStatic
    fun setChef(chefView: ChefView, chef: Chef?) {
        if (chef != null) {
            chefView.chef = chef
        }
    }
}
