/*
 * Response wrapper: Gson reads the JSON "data" array into banners, which stays null when it is
 * missing.
 */
package com.ixtatro.shoppercore.model

import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.google.gson.annotations.SerializedName

class BannerResponse : BaseResponse() {
    @SerializedName("data")
    var banners: ArrayList<BannerModel>? = null
}
