/*
 * Handles the reply to a notify-me toggle request for one product in the detail sheet. On success
 * it flips the product's isNotified flag and mirrors the change into the session and preferences.
 * It then updates the sheet's icon, label and snackbar, logs the event, and passes the product to
 * the sheet's listener. Failures are only logged.
 */
package com.ixtatro.shoppercore.ui.product_detail

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.ktx.logD
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.notifyProducts.NotifyProductResponseModel
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.webcalls.MyCallback

class NotifyProductCallback(private val product: ProductModel, val fragment: ProductDetailSheetFragment) : MyCallback<NotifyProductResponseModel>() {
    /**
     * A missing message is logged as an empty string, and no UI state changes.
     */
    override fun onFail(error: ElErrorModel) {
        logD(error.message ?: "")
    }

    override fun onSuccess(response: NotifyProductResponseModel) {
        DatabaseManager.resetRetailerId(product.retailerId.toString())
        // The branch depends on the state before the request: a notified product is switched off,
        // any other is switched on, and isNotified is inverted to match.
        if (product.isNotified) {
            SessionManager.getInstance().removeNotifyMeProduct(product)
            AppPreferences.addOrRemoveNotifyId(false, product.id)
            product.isNotified = false
            fragment.binding.notifyIcon.setImageResource(R.drawable.eg_noti_enable)
            fragment.binding.txtNotify.text = fragment.getString(R.string.notify_me)
            fragment.showSnackBarWithIconTint(R.drawable.notify_success_icon, fragment.getString(R.string.you_have_disabled_notification))
        } else {
            SessionManager.getInstance().addNotifyMeProduct(product)
            AppPreferences.addOrRemoveNotifyId(true, product.id)
            product.isNotified = true
            fragment.binding.notifyIcon.setImageResource(R.drawable.eg_noti_disable)
            fragment.binding.txtNotify.text = fragment.getString(R.string.mute_notification)
            fragment.showSnackBarWithIconTint(R.drawable.notify_success_icon, fragment.getString(R.string.we_ll_remind_you_once_product_is_back_in_stock))
        }
        // This runs after the branch, so the event reports the new isNotified value.
        val retailer = DatabaseManager.getRetailerFromIndex(product.retailerId)
        EventTracker.getInstance().onNotifyClick(product, retailer.id, retailer.retailerType, retailer.retailerName, product.isNotified)

        // The listener is optional, and it receives the same product instance, already updated.
        fragment.notifyUpdateListener?.onNotifyUpdate(product)
    }
}
