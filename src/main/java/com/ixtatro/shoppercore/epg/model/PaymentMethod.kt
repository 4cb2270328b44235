/*
 * Gson model for the object held in EPGWalletRequest's paymentMethod field.
 */
package com.ixtatro.shoppercore.epg.model

import com.google.gson.annotations.SerializedName

data class PaymentMethod(
    @SerializedName("card_identifier") var cardIdentifier: String? = null,
    @SerializedName("type") var type: String = ""
)
