/*
 * Handles the basket fetch for checkout. A successful response is used only when it is marked as
 * the latest basket. In that case the progress dialog is dismissed, the fragment's in-memory
 * basket list is replaced, the local basket store is rewritten on a background thread, and
 * showError is called. A failure dismisses the dialog and logs the message.
 */
package com.ixtatro.shoppercore.ui.fragment

import com.ixtatro.shoppercore.database.BasketManager
import com.ixtatro.shoppercore.databinding.EgLayoutCheckoutFragmentBinding
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.products.TopProductsResponse
import com.ixtatro.shoppercore.utils.LogUtil
import com.ixtatro.shoppercore.webcalls.MyCallback

internal class GetBasketCallback(
    private val fragment: CheckoutFragment
) : MyCallback<TopProductsResponse>() {

    override fun onSuccess(response: TopProductsResponse) {
        if (response.isLatestBasket) {
            fragment.serviceHelper.dismiss()
            // If price data is not bound yet, stop after dismissing the dialog, leaving both
            // basket copies unchanged.
            if ((fragment.binding as EgLayoutCheckoutFragmentBinding).orderPrices == null) {
                return
            }
            fragment.basketItems.clear()
            fragment.basketItems.addAll(response.basketItemList)
            // The store is cleared and then refilled off the main thread; the in-memory list is
            // already updated, so showError does not wait for it.
            Thread { replaceBasketItems(response) }.start()
            fragment.showError()
        }
    }

    companion object {
        private fun replaceBasketItems(basketResponse: TopProductsResponse) {
            BasketManager.clearItems()
            BasketManager.insertAllProducts(basketResponse.basketItemList)
        }
    }

    override fun onFail(error: ElErrorModel) {
        fragment.serviceHelper.dismiss()
        LogUtil.error("Cart", error.formattedErrorMsg)
    }
}
