/*
 * Home-screen carousel: retailer ids are re-read from the session's retailers on each access, and
 * isFromHome is always true for the fragments it opens.
 */
package com.ixtatro.shoppercore.ui.recipe.carousal

import com.ixtatro.shoppercore.database.tmpDB.SessionManager

class RecipeCarousalHomeFragment : RecipeCarousalFragment() {

  override val retailerIds: ArrayList<Int>
    get() = SessionManager.getInstance().retailers.map { it.idInt } as ArrayList<Int>

  override val isFromHome: Boolean
    get() = true

  companion object {
    fun instance(): RecipeCarousalHomeFragment = RecipeCarousalHomeFragment()
  }
}
