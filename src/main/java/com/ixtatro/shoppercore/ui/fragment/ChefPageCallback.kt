/*
 * Handles the result of a chef lookup made for a deep link: a found chef opens that chef's recipe
 * screen for the given retailers, while null shows a short not-found toast.
 */
package com.ixtatro.shoppercore.ui.fragment

import com.android.kit.alert.toastShort
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.model.recipe.Chef
import com.ixtatro.shoppercore.ui.recipe.chef.ChefRecipeFragment

internal class ChefPageCallback(private val deepLinkAction: HomePageDeepLinkAction, private val fragment: HomePageFragment, private val retailerIds: List<Int> ) :
    (Chef?) -> Unit {
        override fun invoke(dynamicLinkActual: Chef?) {
            dynamicLinkActual?.let { chef: Chef ->
                fragment.replaceFragment(ChefRecipeFragment.instance(retailerIds as ArrayList<Int>, chef))
            } ?: kotlin.run {
                fragment.toastShort(fragment.getString(R.string.eg_data_not_found))
            }
        }
    }
