/*
 * Holds retailer ids; getRetailerIdsString joins them with commas, e.g. "3,7".
 */
package com.velrivik.shopper.bus.event

class StoresLoaded(val retailerIds: List<Int>){
    fun getRetailerIdsString(): String{
        return retailerIds.joinToString(separator = ",")
    }
}
