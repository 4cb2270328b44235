/*
 * Fills an Adyen payment-component JSON object so that it pays with a stored card: it sets the
 * payment method's type and stored id, then attaches an amount in AED. The object passed in is
 * changed in place and also returned.
 */
package com.ixtatro.shoppercore.epg

import com.adyen.checkout.components.model.payments.Amount
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.ui.common.BaseViewModel
import org.json.JSONObject
import kotlin.math.roundToInt

private const val AED = "AED"
private const val KEY_SCHEME = "scheme"
private const val KEY_AMOUNT = "amount"
private const val KEY_TYPE = "type"
private const val KEY_PAYMENT_METHOD = "paymentMethod"
private const val KEY_STORED_PAYMENT_METHOD_ID = "storedPaymentMethodId"
class EPGPaymentViewModel : BaseViewModel() {

    fun getPaymentComponentObject(paymentComponentData : JSONObject, cardId : String, amountToAuth : Int, isGenerateOrder : Boolean) : JSONObject {
        var paymentMethod = JSONObject()

        if (paymentComponentData.has(KEY_PAYMENT_METHOD)) {
            // An existing nested payment method object is reused, so any keys it already holds are
            // kept.
            paymentMethod = paymentComponentData.getJSONObject(KEY_PAYMENT_METHOD)
        }

        paymentMethod.put(KEY_TYPE, KEY_SCHEME)
        paymentMethod.put(KEY_STORED_PAYMENT_METHOD_ID, cardId)
        paymentComponentData.put(KEY_PAYMENT_METHOD, paymentMethod)

        val amount = Amount().apply {
            // For order generation with a non-negative configured amount, the configured value is
            // taken in whole units and scaled to minor units, e.g. 12.5 gives 1250; otherwise
            // amountToAuth is used exactly as given.
            value = if (isGenerateOrder && (SessionManager.getInstance().configurations.initialAuthAmount.toDouble() >= 0) )
                (SessionManager.getInstance().configurations.initialAuthAmount.toDouble() * 100).roundToInt()
            else amountToAuth
            currency = AED
        }

        val amountObject = Amount.SERIALIZER.serialize(amount)
        paymentComponentData.put(KEY_AMOUNT, amountObject)
        return paymentComponentData
    }
}
