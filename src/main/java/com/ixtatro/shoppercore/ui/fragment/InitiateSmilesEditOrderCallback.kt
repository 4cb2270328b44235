/*
 * Completes the request that starts editing an existing smiles order. On success it logs the edit
 * for orderId, records an edit-completed event with the fragment's retailer id, and passes control
 * to the given GeneralCallback. On failure it dismisses the progress dialog and shows a generic
 * error toast.
 */
package com.ixtatro.shoppercore.ui.fragment

import android.widget.Toast
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.interfaces.GeneralCallback
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.webcalls.GeneralBooleanResponse
import com.ixtatro.shoppercore.webcalls.MyCallback

internal class InitiateSmilesEditOrderCallback(
    private val orderId: Int,
    private val fragment: CheckoutFragment,
    private val callback: GeneralCallback
) : MyCallback<GeneralBooleanResponse>() {
    override fun onSuccess(response: GeneralBooleanResponse) {
        EventLoggerFactory.editOrder(orderId)
        // With no retailer, the id sent is the text "null", since toString on a null receiver
        // returns that string.
        EventTracker.getInstance().editOrderCompleted(fragment.retailer?.id.toString(), orderId)
        callback.actionCompleted()
    }

    override fun onFail(error: ElErrorModel) {
        fragment.serviceHelper.dismiss()
        Toast.makeText(
            fragment.activity,
            AppUtils.getStringValue(R.string.eg_error_something_went_wrong), Toast.LENGTH_SHORT
        ).show()
    }
}
