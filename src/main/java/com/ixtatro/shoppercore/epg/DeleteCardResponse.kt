package com.ixtatro.shoppercore.epg

import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.google.gson.annotations.SerializedName

// delete card
class DeleteCardResponse(
    @SerializedName("data")
    var data: String = ""
) : BaseResponse()
