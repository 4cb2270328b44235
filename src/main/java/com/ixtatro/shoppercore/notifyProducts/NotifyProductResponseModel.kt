/*
 * Wraps a NotifyProductModel, read from the "data" JSON key, in a BaseResponse.
 */
package com.ixtatro.shoppercore.notifyProducts

import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.google.gson.annotations.SerializedName

class NotifyProductResponseModel constructor(
    @SerializedName("data")
    val data: NotifyProductModel
): BaseResponse()
