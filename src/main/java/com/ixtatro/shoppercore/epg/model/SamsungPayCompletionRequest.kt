/*
 * Gson model for a Samsung Pay completion request: the constructor requires the transaction ID,
 * transaction type and session ID, while walletEncryptedJson is optional.
 */
package com.ixtatro.shoppercore.epg.model

import com.google.gson.annotations.SerializedName

data class SamsungPayCompletionRequest(
    @SerializedName("trans_id") var transactionId: String,
    @SerializedName("trans_type") var transactionType: String,
    @SerializedName("session_id") var sessionId: String,
    @SerializedName("wallet_encrypted_json") var walletEncryptedJson: String = ""
)
