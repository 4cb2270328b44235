/*
 * Thin data layer for the pickup map that hands the location and callback straight to the client
 * inherited from BaseRepo.
 */
package com.ixtatro.shoppercore.ui.pickupmap

import com.ixtatro.shoppercore.application.BaseRepo
import com.ixtatro.shoppercore.model.HomeStoreBean
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.google.android.gms.maps.model.LatLng

class PickupRetailersMapRepo : BaseRepo() {

    fun getRetailers(latLng: LatLng, callback: MyCallback<HomeStoreBean>) {
        client.getRetailersPickup(latLng, callback)
    }
}
