/*
 * Reacts to the delivery service lookup made when reordering a past order. On failure it dismisses
 * the fragment's serviceHelper and shows an alert. When retailers are found, the basket for the
 * held order opens at once, or only after the retailers are saved if the database must be updated.
 */
package com.ixtatro.shoppercore.ui.store.view.home

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.DeliveryServiceHelper

class EditOrderResponseListener(private val fragment: HomeStoreFragment, private val fullOrder: Orders?
) : DeliveryServiceHelper.OnResponse {

    override fun onFailure() {
        fragment.serviceHelper.dismiss()
        AppUtils.showOkDialog(
            fragment.activity, R.string.eg_dialog_title_alert, R.string.eg_reorder_change_location_message
        )
    }

    override fun onRetailerFound(retailers: ArrayList<Retailer>, updateDB: Boolean) {
        // The save callback goes through openBasketFromRetailerCallback, which posts to the UI
        // thread before touching the fragment.
        if (updateDB) DatabaseManager.saveRetailers(
            retailers, true, { openBasketFromRetailerCallback(fullOrder, fragment) }
        )
        else fragment.openBasket(fullOrder!!)
    }

    companion object {
        fun openBasketFromRetailerCallback(orders: Orders?, fragment: HomeStoreFragment) {
            // The activity and orders are both asserted non-null, so a detached fragment or a null
            // order throws here.
            fragment.activity!!.runOnUiThread { fragment.openBasket(orders!!) }
        }
    }
}
