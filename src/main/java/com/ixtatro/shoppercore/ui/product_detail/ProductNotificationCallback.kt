package com.ixtatro.shoppercore.ui.product_detail

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.OnNotifyUpdate
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.ktx.logD
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.notifyProducts.NotifyProductResponseModel
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.webcalls.MyCallback

/**
 * Answer to the sheet's notify-me toggle. The product's flag flips only on success, so the request
 * asked for the opposite of the flag read here; the sheet's notify button then shows the new state
 * and its listener hears about the product. A failure only logs.
 */
class ProductNotificationCallback(
    private val product: ProductModel,
    private val fragment: ProductDetailSheetFragment,
) : MyCallback<NotifyProductResponseModel>() {
    override fun onSuccess(response: NotifyProductResponseModel) {
        if (product.isNotified) {
            product.isNotified = false
            SessionManager.getInstance().removeNotifyMeProduct(product)
            AppPreferences.addOrRemoveNotifyId(false, product.id)
        } else {
            product.isNotified = true
            SessionManager.getInstance().addNotifyMeProduct(product)
            AppPreferences.addOrRemoveNotifyId(true, product.id)
        }
        if (fragment.isAdded) {
            if (product.isNotified) {
                fragment.binding.notifyIcon.setImageResource(R.drawable.eg_noti_disable)
                fragment.binding.txtNotify.text = fragment.getString(R.string.mute_notification)
            } else {
                fragment.binding.notifyIcon.setImageResource(R.drawable.eg_noti_enable)
                fragment.binding.txtNotify.text = fragment.getString(R.string.notify_me)
            }
        }
        fragment.notifyUpdateListener?.onNotifyUpdate(product)
        BusProvider.getInstance().eventBus.post(OnNotifyUpdate(product.id))
    }

    override fun onFail(error: ElErrorModel) {
        logD(error.message.orEmpty())
    }
}
