/*
 * Holds the data block of a card initiation reply; absent keys stay null.
 */
package com.ixtatro.shoppercore.epg

import com.google.gson.annotations.SerializedName

data class CardInitiateResponseData(
    @SerializedName("epg_tx_id")
    var epgTxId: String? = null,
    @SerializedName("epg_payment_page_url")
    var epgPaymentPageUrl: String? = null,
)
