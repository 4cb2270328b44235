/*
 * Carries out each deep-link target for the home page fragment, mostly by replacing its content,
 * opening a dialog or asking one of its view models to load data.
 */
package com.ixtatro.shoppercore.ui.fragment

import com.ixtatro.shoppercore.DeepLinkData
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.multiCart.MultiCartFragment
import com.ixtatro.shoppercore.ui.activity.BaseActivity
import com.ixtatro.shoppercore.ui.recipe.RecipeBoutiqueFragment
import com.ixtatro.shoppercore.ui.recipe.detail.RecipeDetailFragment
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager

internal class HomePageDeepLinkAction(
        private val fragment: HomePageFragment
): DeepLinkData.DeeplinkAction {
    override fun selectDeepLinkStore() {
        // The flag is set before the selection request so it is already true when the stores view
        // model acts on that request.
        fragment.isSelectingDeepLinkStore = true
        fragment.storesViewModel.selectDeepLinkStore()
    }

    override fun openOrderDetails(orderId: String) {
        // The dialog is shown before the order request starts; the order is fetched by its id
        // alone, with null passed as the first argument.
        fragment.serviceHelper.showDialog(fragment.activity)
        fragment.getOrderDetails(null, orderId)
    }


    override fun noDeeplink() {
        fragment.checkOrderNotification()
    }

    override fun openUniversalBrand() {
        fragment.replaceFragment(BrandSearchFragment.getInstance())

    }

    override fun openCategory() {
        fragment.isSelectingDeepLinkStore = true
        fragment.storesViewModel.selectFirstStore()
    }

    override fun openNotifyMe() {

    }

    override fun openMultiCart() {
        val multiCartFragment: MultiCartFragment = MultiCartFragment.instance
        // Shown as a dialog through the parent fragment manager under the tag "show" instead of
        // replacing the home fragment's content.
        multiCartFragment.show(fragment.parentFragmentManager, "show")
    }

    override fun openCustomLandingPage(customLandingId: Int) {

    }

    override fun openChefPage(chefId: Int) {
        // Service retailers are reduced to their int ids; the same ids go to the lookup as a
        // copied ArrayList and to the callback, which builds the chef screen from them.
        val retailersList = SessionManager.getInstance().serviceRetailers.map {
            it.idInt
        }
        fragment.recipeViewModel.getChefs(
            ArrayList(retailersList),
            chefId,
            ChefPageCallback(this, fragment, retailersList))
    }

    override fun openChat() {
        val baseActivity = fragment.activity
        // Chat opens only while the fragment is attached to an activity.
        if (baseActivity != null) {
            AppUtils.openChat(baseActivity as BaseActivity)
        }
    }

    override fun openRecipeBoutique() {
        val availableRetailerIds: ArrayList<Int> = DatabaseManager.getAvailableRetailerIds()

        fragment.replaceFragment(RecipeBoutiqueFragment.instance(availableRetailerIds,true))
    }

    override fun openRecipeDetails(recipeId: Int) {
        fragment.replaceFragment(RecipeDetailFragment.instance(recipeId))
    }

    override fun openSubstitution(orderId: Int) {
        fragment.replaceFragment(OrderHistory.newInstance(OrderHistory.DEEP_LINK_SUBSTITUTION, orderId))
    }
}
