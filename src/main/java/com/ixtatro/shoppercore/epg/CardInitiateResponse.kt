package com.ixtatro.shoppercore.epg

import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.google.gson.annotations.SerializedName

// card initiation
data class CardInitiateResponse(
    @SerializedName("data")
    var data: CardInitiateResponseData? = null
) : BaseResponse()
