/*
 * Response whose JSON "data" array becomes the banners list; null if absent.
 */
package com.velrivik.shopper.model

import com.velrivik.shopper.webcalls.BaseResponse
import com.google.gson.annotations.SerializedName

class BannerResponse : BaseResponse() {

    @SerializedName("data")
    var banners: ArrayList<BannerModel>? = null
}
