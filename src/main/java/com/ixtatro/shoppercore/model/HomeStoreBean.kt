/*
 * Holds the retailer list response and, the first time data is read, processes it and copies
 * results into SessionManager. getData labels each retailer with the name of its first retailer
 * type. It also clears and rebuilds the session's available store types and group ids. It then
 * caches the result, so later calls skip this work.
 */
package com.ixtatro.shoppercore.model

import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.model.retailer.RetailerType
import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class HomeStoreBean : BaseResponse(), Serializable {
    @SerializedName("data")
    @Expose
    private var rawData: RetailerData? = null

    val data: RetailerData
        @JvmName("dataValue") get() = getData()
    private var myData: RetailerData? = null

    /**
     * Throws if rawData is null. Example: storeTypes [{3, "Fresh"}] and a retailer with types [3,
     * 5] give storeType "Fresh", and 3 and 5 are added to availableStoreTypes. A type id not found
     * in storeTypes sets storeType to null.
     */
    fun getData(): RetailerData {
        if (myData != null) {
            return myData!!
        }

        SessionManager.getInstance().availableStoreTypes.clear()
        SessionManager.getInstance().availableGroupIds.clear()

        val storeTypes: MutableMap<Int, String> =
            HashMap()

        val tempData: RetailerData = rawData!!
        for (type: RetailerType in tempData.storeTypes) {
            storeTypes[type.id] = type.name
        }

        val retailers: List<Retailer> =
            tempData.retailers
        for (retailer: Retailer in retailers) {
            if (!retailer.retailerTypes.isEmpty()) {
                var storeType: String? = storeTypes[retailer.retailerTypes[0]]
                retailer.storeType = storeType

            }
            SessionManager.getInstance().availableStoreTypes.addAll(retailer.retailerTypes)
            SessionManager.getInstance().availableGroupIds.add(retailer.retailerGroupId)
        }

        myData = tempData
        return tempData
    }
}
