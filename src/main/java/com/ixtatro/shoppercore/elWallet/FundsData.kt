/*
 * Gson model of wallet funds, holding the balance, the list of expirable transactions and an
 * optional expiry message.
 */
package com.ixtatro.shoppercore.elWallet

import com.google.gson.annotations.SerializedName

class FundsData(
    @SerializedName("balance")
    var balance: Double,
    @SerializedName("expirables")
    var expirableTransactionsList: ArrayList<ExpireableTransactionModel>? = ArrayList(),
    @SerializedName("expiry_message")
    var expiryMessage: String?,
)
