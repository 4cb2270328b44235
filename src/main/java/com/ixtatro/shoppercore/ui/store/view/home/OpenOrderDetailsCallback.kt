/*
 * Handles the response to an order-details request from the home fragment. With checkEditOrder
 * set, it only inspects the order's status id and shows an attention dialog for any status other
 * than 8. Without that flag, the order data goes to handleOrderClick. A failed request shows the
 * same dialog, and confirming it clears the stored order id for the selected retailer.
 */
package com.ixtatro.shoppercore.ui.store.view.home

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.dialogs.CustomDialog
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.ordersResponse.OrderResponse
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.webcalls.MyCallback

class OpenOrderDetailsCallback(private val fragment: HomeStoreFragment, private val checkEditOrder: Boolean) : MyCallback<OrderResponse>() {

    override fun onFail(error: ElErrorModel) {
        val dialog = CustomDialog(fragment.requireActivity())
        dialog.singleBtn(fragment.getString(R.string.eg_dialog_title_attention), fragment.getString(R.string.eg_your_order_will_be_up), fragment.getString(R.string.eg_btn_ok), { _ ->
            SessionManager.getInstance().setOrderId(null, DatabaseManager.getSelectedRetailerId())
            dialog.setCancelable(false)
            dialog.dismiss()
        })
        dialog.show()
        fragment.serviceHelper.dismiss()
    }

    override fun onSuccess(response: OrderResponse) {
        fragment.serviceHelper.dismiss()
        if (checkEditOrder) {
            // A status id of 8 leaves the screen unchanged, while any other value, for example 3,
            // shows the dialog. data is asserted non-null in both branches, so a response without
            // it throws.
            if (response.data!!.statusId != 8) {
                val dialog = CustomDialog(fragment.requireActivity())
                dialog.singleBtn(fragment.getString(R.string.eg_dialog_title_attention), fragment.getString(R.string.eg_your_order_will_be_up), fragment.getString(R.string.eg_btn_ok), { _ ->
                    SessionManager.getInstance().setOrderId(null, DatabaseManager.getSelectedRetailerId())
                    dialog.setCancelable(false)
                    dialog.dismiss()
                })
                dialog.show()
            }
        } else fragment.handleOrderClick(response.data!!)
    }

}
