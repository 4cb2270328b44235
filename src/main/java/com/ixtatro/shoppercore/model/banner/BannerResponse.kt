/*
 * Wraps a response whose data object holds a banners array. It parses that array into Banner
 * objects on the first request and caches the result. setBannersEmptyList swaps the cache for an
 * empty list, so later calls skip parsing.
 */
package com.ixtatro.shoppercore.model.banner

import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.io.Serializable

class BannerResponse : BaseResponse(), Serializable {

    @SerializedName("data")
    @Expose
    private var data: JsonObject? = null
    private var bannerList: ArrayList<Banner>? = null

    fun getBannerList(): ArrayList<Banner>? {
        if (bannerList == null) {
            val gson = Gson()
            val mRetailersList = object : TypeToken<List<Banner>>() {}.type
            // Data must be set here. If this yields null, the cache stays null and the next call
            // parses again.
            bannerList = gson.fromJson(data!!.getAsJsonArray("banners"), mRetailersList)
        }
        return bannerList
    }

    fun setBannersEmptyList() {
        bannerList = ArrayList()
    }
}
