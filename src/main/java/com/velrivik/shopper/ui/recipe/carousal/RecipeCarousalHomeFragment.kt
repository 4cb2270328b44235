/*
 * Feeds the carousel the session's retailer IDs and marks it as shown from home.
 */
package com.velrivik.shopper.ui.recipe.carousal

import com.velrivik.shopper.database.tmpDB.SessionManager

class RecipeCarousalHomeFragment : RecipeCarousalFragment() {

    /**
     * Keeps the session's retailer order; no retailers gives an empty list.
     */
    override fun getRetailerIds(): ArrayList<Int> = ArrayList(SessionManager.getInstance().retailers.map { it.idInt })

    override fun isFromHome(): Boolean = true

    companion object {
        fun instance(): RecipeCarousalHomeFragment = RecipeCarousalHomeFragment()
    }
}
