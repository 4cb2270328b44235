/*
 * Holds one wallet transaction, read by Gson through the SerializedName keys, plus display flags
 * and a header date that TransactionHistoryAdapter uses to lay out rows.
 */
package com.ixtatro.shoppercore.elWallet

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable so it fits the adapter's BaseViewHolder<out Serializable> holders, and the two
 * header and bottom flags default to false.
 */
class TransactionHistoryData(

    @SerializedName("balance")
    var balance: Double,

    @SerializedName("amount")
    var transactionAmount: Double,

    @SerializedName("transaction_type")
    var transactionType: String,

    @SerializedName("created_at")
    var createdAt: String,

    @SerializedName("owner_detail")
    var ownerDetail : String,

    @SerializedName("owner_type")
    var ownerType: String,

    @SerializedName("isShowHeader")
    var isShowHeader: Boolean = false,

    @SerializedName("headerDate")
    var headerDate : String,

    @SerializedName("isShowBottom")
    var isShowBottom : Boolean = false,

    @SerializedName("is_credit")
    var isCredit : Boolean

) : Serializable
