/*
 * Reuses the parent recipe carousel but limits it to the retailer currently selected in
 * DatabaseManager, read again on each access, and reports itself as not shown from home.
 */
package com.ixtatro.shoppercore.ui.recipe.carousal

import com.ixtatro.shoppercore.utils.DatabaseManager

class RecipeCarousalStoreFragment : RecipeCarousalFragment() {

    override val retailerIds: ArrayList<Int>
        get() {
            return arrayListOf(DatabaseManager.getSelectedRetailerId())
        }

    override val isFromHome: Boolean
        get() {
            return false
        }

    companion object{
        fun instance(): RecipeCarousalStoreFragment {
            return RecipeCarousalStoreFragment()
        }
    }
}
