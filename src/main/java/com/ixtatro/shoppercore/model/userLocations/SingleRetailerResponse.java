/*
 * Reply holding one Retailer, which Gson reads from the data key; with no setter, only
 * deserialization fills it, and getRetailer returns null if it never was.
 */
package com.ixtatro.shoppercore.model.userLocations;

import com.ixtatro.shoppercore.model.Retailer;
import com.ixtatro.shoppercore.webcalls.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class SingleRetailerResponse extends BaseResponse {

    @SerializedName("data")
    private Retailer retailer;

    public Retailer getRetailer() {
        return retailer;
    }
}
