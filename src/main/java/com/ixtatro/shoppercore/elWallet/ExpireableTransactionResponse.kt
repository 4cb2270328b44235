/*
 * Adds to BaseResponse the "data" array of expireable wallet entries, empty unless set.
 */
package com.ixtatro.shoppercore.elWallet

import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.google.gson.annotations.SerializedName

class ExpireableTransactionResponse(
    @SerializedName("data")
    var expirableTransactions:ArrayList<ExpireableTransactionModel>? = ArrayList()
): BaseResponse()
