/*
 * Callbacks through which a funds add-method picker reports the user's choice: a new card, a saved
 * card of either type, a voucher, Samsung Pay or closing.
 */
package com.ixtatro.shoppercore.elWallet

import com.ixtatro.shoppercore.epg.EPGCreditCard
import com.ixtatro.shoppercore.model.credit_card.AdyenCreditCard

interface FundAddMethodClickListener {
    fun onAddNewCardSelected()
    fun onCreditCardSelected(card: AdyenCreditCard)
    fun onVoucherSelected()
    fun onSamsungPaySelected()
    fun onEPGCreditCardSelected(card: EPGCreditCard)
    fun dismissDialog()
}
