package com.ixtatro.shoppercore.ui.fragment

import android.text.TextUtils
import com.ixtatro.shoppercore.epg.EPGCreditCard
import com.ixtatro.shoppercore.epg.EPGPaymentMethodResponse
import com.ixtatro.shoppercore.interfaces.GeneralCallback
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.webcalls.MyCallback
import kotlin.jvm.internal.Ref

internal class PaymentMethodValidityCallback(
    private val callback: GeneralCallback,
    private val epgCard: Ref.ObjectRef<EPGCreditCard?>
) : MyCallback<EPGPaymentMethodResponse>() {

    /**
     * Failure still signals completion, and the stored EPG card is left unchanged.
     */
    override fun onFail(error: ElErrorModel) = callback.actionCompleted()

    /**
     * Stores the first listed card whose cardIdentifier matches the card in epgCard, then signals
     * completion; the break stops later duplicates from storing again.
     */
    override fun onSuccess(response: EPGPaymentMethodResponse) {
        for (card in response.data!!) {
            if (TextUtils.equals(card.cardIdentifier, epgCard.element!!.cardIdentifier)) {
                AppPreferences.setEPGCard(card)
                callback.actionCompleted()
                break
            }
        }
        for (card in response.data!!) {
        }
    }
}
