/*
 * Lets layouts bind a Chef to a ChefView through the app:chef attribute; a null chef leaves the
 * view unchanged.
 */
package com.velrivik.shopper.ui.recipe.view

import androidx.databinding.BindingAdapter
import com.velrivik.shopper.model.recipe.Chef

object ChefBindingAdapter {
    @JvmStatic
    @BindingAdapter("app:chef")
    fun setChef(chefView: ChefView, chef: Chef?) {
        chef?.let { chefView.chef = chef }
    }
}
