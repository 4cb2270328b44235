/*
 * Wraps the list of cart threshold rules found under the JSON data key, extending BaseResponse.
 */
package com.ixtatro.shoppercore.model.cartThresholdRules

import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.google.gson.annotations.SerializedName

data class CartThresholdRulesResponse(
    @SerializedName("data") val data: ArrayList<CartThresholdRules>
) : BaseResponse()
