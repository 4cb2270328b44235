/*
 * Holds a server response whose "data" object stays raw JSON until getBannerList first turns its
 * "banners" array into Banner objects with Gson and caches that list for later calls.
 */
package com.velrivik.shopper.model.banner

import com.velrivik.shopper.webcalls.BaseResponse
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.io.Serializable
import java.util.ArrayList

class BannerResponse : BaseResponse(), Serializable{

    @SerializedName("data")
    @Expose
    private var data: JsonObject? = null

    private var bannerList: ArrayList<Banner>? = null

    // Parsed on first access from the "banners" array in data
    fun getBannerList(): ArrayList<Banner>? {
        if (bannerList == null) {
            // Needs data to be set. If "banners" is absent, getAsJsonArray gives null and Gson
            // returns null, so bannerList stays null and parsing is tried again on every call.
            bannerList = Gson().fromJson(data!!.getAsJsonArray("banners"), object : TypeToken<List<Banner?>?>() {}.type)
        }
        return bannerList
    }
}
