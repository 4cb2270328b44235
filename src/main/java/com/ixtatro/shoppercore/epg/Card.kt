/*
 * Gson maps one card record from snake_case JSON keys onto these camelCase properties.
 */
package com.ixtatro.shoppercore.epg

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null, so any key missing from the JSON stays null.
 */
data class Card(
    @SerializedName("card_type")
    var cardType: String? = null,
    @SerializedName("card_mask")
    var cardMask: String? = null,
    @SerializedName("expiry")
    var expiry: String? = null,
    @SerializedName("trans_ref")
    var transRef: String? = null,
    @SerializedName("card_token_identifier")
    var cardTokenIdentifier: String? = null,
    @SerializedName("card_identifier")
    var cardIdentifier: String? = null,
)
