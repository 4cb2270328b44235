/*
 * Holds the body of a wallet payment request that Gson turns into JSON, writing each property
 * under the key named in its SerializedName annotation, with mixed camelCase and snake_case keys
 * and a nested PaymentMethod object.
 */
package com.ixtatro.shoppercore.epg.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, and Gson by default leaves null properties out
 * of its JSON, so only the fields that are set appear.
 */
data class EPGWalletRequest(
    @SerializedName("amount") var amount: Int? = null,
    @SerializedName("billingAddress") var billingAddress: String? = null,
    @SerializedName("card_token") var cardToken: String? = null,
    @SerializedName("channel") var channel: String? = null,
    @SerializedName("recurringProcessingModel") var recurringProcessingModel: String? = null,
    @SerializedName("reference") var reference: String? = null,
    @SerializedName("return_url") var returnUrl: String? = null,
    @SerializedName("shopperEmail") var shopperEmail: String? = null,
    @SerializedName("shopperInteraction") var shopperInteraction: String? = null,
    @SerializedName("shopperReference") var shopperReference: String? = null,
    @SerializedName("storePaymentMethod") var storePaymentMethod: Boolean? = null,
    @SerializedName("paymentMethod") var paymentMethod: PaymentMethod? = null
)
