/*
 * Response that binds its JSON data key to a single Retailer. With no setter, only Gson's
 * reflective field writes fill it.
 */
package com.velrivik.shopper.model.userLocations;

import com.velrivik.shopper.model.Retailer;
import com.velrivik.shopper.webcalls.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class SingleRetailerResponse extends BaseResponse {
    @SerializedName("data")
    private Retailer retailer;

    public Retailer getRetailer() {
        return retailer;
    }
}
