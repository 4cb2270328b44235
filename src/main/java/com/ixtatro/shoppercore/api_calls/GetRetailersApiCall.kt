package com.ixtatro.shoppercore.api_calls

import com.ixtatro.shoppercore.application.BaseRepo
import com.ixtatro.shoppercore.model.HomeStoreBean
import com.ixtatro.shoppercore.webcalls.MyCallback

class GetRetailersApiCall : BaseRepo() {

    /**
     * The retailers delivering to the location; recipeType asks only for those with recipes.
     */
    fun getRetailers(latitude: String, longitude: String, recipeType: Boolean, callback: MyCallback<HomeStoreBean>) {
        return client.getRetailers(latitude, longitude, recipeType, callback)
    }
}
