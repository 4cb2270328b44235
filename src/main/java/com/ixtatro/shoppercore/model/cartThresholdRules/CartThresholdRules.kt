/*
 * Holds one cart threshold rule parsed from JSON, mapping snake_case keys onto properties; most
 * text fields have empty constructor defaults, while threshold and icon_url have no default and
 * may be null.
 */
package com.ixtatro.shoppercore.model.cartThresholdRules

import com.google.gson.annotations.SerializedName

data class CartThresholdRules(
    @SerializedName("threshold_type") val threshold_type: String = "",
    @SerializedName("threshold") val thresholdFee: String?,
    @SerializedName("threshold_message") val message: String = "",
    @SerializedName("success_message") val success_message: String = "",
    @SerializedName("icon_url") val icon_url: String?,
    @SerializedName("success_url") val success_url: String? = "",
    @SerializedName("tool_tip_message") val tool_tip_message: String? = "",
    @SerializedName("fee_value") val feeValue: String? = null,
)
