/*
 * Wraps the single free-delivery threshold object found under the JSON data key, extending
 * BaseResponse.
 */
package com.ixtatro.shoppercore.model.deliveryFeeThreshold

import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.google.gson.annotations.SerializedName

data class DeliveryFeeThresholdResponse(
    @SerializedName("data") val data: FreeDeliveryFeeThreshold
) : BaseResponse()
