/*
 * Wraps the retailer payload from "data". The first successful getData call gives each retailer a
 * store type name and refills the SessionManager sets of available store types and group ids. The
 * result is then cached, so later calls skip the session updates.
 */
package com.velrivik.shopper.model

import com.velrivik.shopper.database.tmpDB.SessionManager
import com.velrivik.shopper.model.retailer.RetailerType
import com.velrivik.shopper.webcalls.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HomeStoreBean : BaseResponse(), Serializable {
    @SerializedName("data")
    @Expose
    private var data: RetailerData? = null
    /**
     * Non-null only after the first full pass, and then returned directly.
     */
    private var myData: RetailerData? = null
    fun getData(): RetailerData? {
        if (myData != null) {
            return myData
        }
        if (data == null) {
            return null
        }
        // Cleared first so the sets reflect only this payload's retailers.
        SessionManager.getInstance().availableStoreTypes.clear()
        SessionManager.getInstance().availableGroupIds.clear()
        val typeNameMap = HashMap<Int, String>()
        for (type in data!!.storeTypes) {
            typeNameMap[type.id] = type.name
        }
        for (r in data!!.retailers) {
            if (!r.retailerTypes.isEmpty()) {
                // Only the first type id is named; an id missing from storeTypes gives null.
                r.storeType = typeNameMap[r.retailerTypes[0]]
            }
            SessionManager.getInstance().availableStoreTypes.addAll(r.retailerTypes)
            SessionManager.getInstance().availableGroupIds.add(r.retailerGroupId)
        }
        myData = data
        return myData
    }
}
