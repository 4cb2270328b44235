/*
 * Feeds the base carousel a one-item retailer list holding the selected retailer, and marks its
 * requests as not from home.
 */
package com.velrivik.shopper.ui.recipe.carousal

import com.velrivik.shopper.utils.DatabaseManager

class RecipeCarousalStoreFragment : RecipeCarousalFragment() {
    companion object{
        fun instance() = RecipeCarousalStoreFragment()
    }
    override fun getRetailerIds(): ArrayList<Int> = arrayListOf(DatabaseManager.getSelectedRetailerId())
    override fun isFromHome(): Boolean = false
}
