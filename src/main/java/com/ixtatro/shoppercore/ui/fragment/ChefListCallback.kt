/*
 * Fills the chef list with the received chefs and shows the chef title only when that list has at
 * least one entry; the list must be non-null.
 */
package com.ixtatro.shoppercore.ui.fragment

import android.view.View
import com.ixtatro.shoppercore.databinding.EgLayoutShopperHomeRecipeFragmentBinding
import com.ixtatro.shoppercore.model.recipe.Chef

internal class ChefListCallback(
    private val binding: EgLayoutShopperHomeRecipeFragmentBinding
) :
    (ArrayList<Chef>?) -> Unit {
    override fun invoke(chefs: ArrayList<Chef>?) {
        binding.rvChef.data = chefs!!
        binding.chefTitleTextView.visibility =
            if (chefs.isNotEmpty()) View.VISIBLE else View.GONE
    }
}
