/*
 * Continues a reorder once the retailer lookup answers: on success it opens the basket for the
 * stored order, and on failure it closes the service dialog and shows an alert asking to change
 * location.
 */
package com.ixtatro.shoppercore.ui.fragment

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.DeliveryServiceHelper

internal class ReorderResponseListener(val fragment: HomePageFragment, private val fullOrder: Orders?) : DeliveryServiceHelper.OnResponse{

    override fun onRetailerFound(retailers: ArrayList<Retailer>, updateDB: Boolean) {
        if(updateDB) {
            DatabaseManager.saveRetailers(retailers, true) {
                // The basket opens on the UI thread only after the save completes, and only if the
                // fragment still has an activity at that point; fullOrder must be non-null.
                fragment.activity?.runOnUiThread { if (fragment.activity != null) fragment.openBasket(fullOrder!!) }
            }
        } else {
            fragment.openBasket(fullOrder!!)
        }
    }

    override fun onFailure() {
        fragment.serviceHelper.dismiss()
        AppUtils.showOkDialog(
            fragment.activity,
            R.string.eg_dialog_title_alert,
            R.string.eg_reorder_change_location_message
        )
    }
}
