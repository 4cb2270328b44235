/*
 * Request body for completing a transaction: its id, its type, and a card that defaults to an
 * empty Card.
 */
package com.ixtatro.shoppercore.epg

import com.google.gson.annotations.SerializedName

data class EPGTransCompletionRequest (
        @SerializedName("trans_id")
    var transactionId : String,
        @SerializedName("trans_type")
    var transactionType : String,
    @SerializedName("card")
    var card : Card? = Card()
        )
