/*
 * Request body that Gson serializes with transactionId under "trans_id".
 */
package com.ixtatro.shoppercore.epg

import com.google.gson.annotations.SerializedName

data class EPGCardCompletionRequest(
    @SerializedName("trans_id")
    var transactionId: String
)
