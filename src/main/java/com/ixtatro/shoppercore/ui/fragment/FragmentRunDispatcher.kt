/*
 * Runs a deferred action chosen by kind, casting the stored target and data to the types that
 * action takes. Kinds 0 to 5 are listed explicitly, and any other value runs the category-scroll
 * action.
 */
package com.ixtatro.shoppercore.ui.fragment

import androidx.constraintlayout.motion.widget.MotionLayout
import com.ixtatro.shoppercore.databinding.EgFragmentProfileBinding
import com.ixtatro.shoppercore.databinding.EgLayoutStoreListingFragmentBinding
import com.ixtatro.shoppercore.interfaces.GeneralCallback
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders
import com.ixtatro.shoppercore.model.userLocations.UserAddress
import com.google.android.libraries.places.api.model.Place
import kotlin.jvm.internal.Ref

class FragmentRunDispatcher(
    val target: Any,
    val data: Any,
    val kind: Int,
) : Runnable {
    override fun run() {
        // Argument order is not uniform: kind 3 passes data before target. For kinds 2 and 4 and
        // the else branch, target holds an address, a boolean holder or a binding rather than a
        // fragment.
        when (kind) {
            0 -> `FragmentMyLocation$doManualSearch$1`.onPlaceSearched(target as FragmentMyLocation, data as Place)
            1 -> CheckoutFragment.resetSliderTransition(target as CheckoutFragment, data as MotionLayout)
            2 -> FragmentDetectLocation.saveAddressAndNotify(target as UserAddress, data as GeneralCallback)
            3 -> `HomePageFragment$openEditOrderBasket$1$1`.openBasketRunnable(data as Orders, target as HomePageFragment)
            4 -> ProfileFragment.resetVersionText(target as Ref.BooleanRef, data as EgFragmentProfileBinding)
            5 -> `SmilesHomeFragment$openEditOrderBasket$1$1$1`.openBasketRunnable(target as SmilesHomeFragment, data as Orders)
            else -> StoreListingFragment.scrollToSelectedCategory(target as EgLayoutStoreListingFragmentBinding, data as StoreListingFragment)
        }
    }
}
