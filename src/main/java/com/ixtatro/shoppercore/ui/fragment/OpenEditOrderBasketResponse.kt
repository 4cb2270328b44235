/*
 * Handles the retailer lookup result when reopening an order's basket from the home fragment. On
 * failure it dismisses the fragment's service helper and shows an alert; on success it opens the
 * basket for fullOrder, saving the retailers to the database first when updateDB is true.
 */
package com.ixtatro.shoppercore.ui.fragment

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.DeliveryServiceHelper
import java.util.ArrayList

internal class OpenEditOrderBasketResponse(private val fragment: SmilesHomeFragment, private val fullOrder:
Orders?) : DeliveryServiceHelper.OnResponse {
    override fun onFailure() {
        fragment.serviceHelper.dismiss()
        AppUtils.showOkDialog(
                fragment.activity, R.string.eg_dialog_title_alert, R.string.eg_reorder_change_location_message)
    }

    override fun onRetailerFound(retailers: ArrayList<Retailer?>, updateDB: Boolean) {
        if (updateDB) {
            DatabaseManager.saveRetailers(retailers, true) {
                postOpenBasketOnUiThread(
                        fragment, fullOrder)
            }
        } else {
            openBasketFromRetailerFound(fragment, fullOrder)
        }
    }

    companion object {
        /**
         * After a save, the open is posted through the activity to the UI thread.
         */
        private fun postOpenBasketOnUiThread(fragment: SmilesHomeFragment, fullOrder: Orders?) {
            // If the fragment is detached, activity is null and the basket never opens.
            fragment.activity?.runOnUiThread {
                openBasketFromRetailerFound(
                        fragment, fullOrder)
            }
        }

        private fun openBasketFromRetailerFound(fragment: SmilesHomeFragment, fullOrder: Orders?) {
            // The order must be non-null by now, or !! throws.
            fragment.openBasket(fullOrder!!, false)
        }
    }
}
