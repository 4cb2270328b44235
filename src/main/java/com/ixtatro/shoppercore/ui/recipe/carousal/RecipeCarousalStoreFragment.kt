package com.ixtatro.shoppercore.ui.recipe.carousal

import com.ixtatro.shoppercore.utils.DatabaseManager

class RecipeCarousalStoreFragment : RecipeCarousalFragment() {

    /**
     * Always a one-element list holding the retailer id from DatabaseManager, never empty.
     */
    override fun getRetailerIds(): ArrayList<Int> {
        return arrayListOf(DatabaseManager.getSelectedRetailerId())
    }

    override fun isFromHome(): Boolean {
        return false
    }

    companion object{
        fun instance(): RecipeCarousalStoreFragment {
            return RecipeCarousalStoreFragment()
        }
    }
}
