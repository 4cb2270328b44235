package com.ixtatro.shoppercore.ui.fragment

import android.text.TextUtils
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.epg.EPGCreditCard
import com.ixtatro.shoppercore.epg.EPGPaymentMethodResponse
import com.ixtatro.shoppercore.interfaces.GeneralCallback
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.webcalls.MyCallback
import kotlin.jvm.internal.Ref

/**
 * Callback for getting all payment methods for the user
 */
class PaymentMethodValidityCallback(
    private val callback: GeneralCallback,
    private val epgCard: Ref.ObjectRef<EPGCreditCard?>
) : MyCallback<EPGPaymentMethodResponse>() {
    /**
     * Failure still completes the callback, so the caller moves on without a card being stored.
     */
    override fun onFail(error: ElErrorModel) {
        callback.actionCompleted()
    }

    override fun onSuccess(response: EPGPaymentMethodResponse) {
        for (i_cc in response.data!!) {
            // Only the first card whose identifier matches the held card is stored, and the return
            // skips later matches.
            if (TextUtils.equals(i_cc.cardIdentifier, epgCard.element!!.cardIdentifier)) {
                SessionManager.getInstance()
                    .setCancelingOrderEPGCard(i_cc)
                callback.actionCompleted()
                return
            }
        }
        for (i_cc in response.data!!) {
        }
        // No card matches: completes as on failure, without a card being stored.
        callback.actionCompleted()
    }
}
