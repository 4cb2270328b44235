/*
 * Forwards a latitude and longitude, both as strings, to the inherited client's retailer lookup.
 * The answer arrives only through the given callback.
 */
package com.velrivik.shopper.api_calls

import com.velrivik.shopper.application.BaseRepo
import com.velrivik.shopper.model.HomeStoreBean
import com.velrivik.shopper.webcalls.MyCallback

class GetRetailersApiCall : BaseRepo() {

    fun getRetailers(latitude: String, longitude: String, callback: MyCallback<HomeStoreBean>) {
        client.getRetailers(latitude, longitude, callback)
    }
}
