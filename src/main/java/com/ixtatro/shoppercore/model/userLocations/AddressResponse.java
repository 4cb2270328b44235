/*
 * Gson fills data from the "data" key. getData returns null when that key was absent or null, and
 * setData replaces the whole object.
 */
package com.ixtatro.shoppercore.model.userLocations;

import com.ixtatro.shoppercore.webcalls.BaseResponse;
import com.google.gson.annotations.SerializedName;

/**
 * The shopper's addresses: "data" holds the address list.
 */
public class AddressResponse extends BaseResponse {

    @SerializedName("data")
    private AddressData data;

    public AddressData getData() {
        return data;
    }

    public void setData(AddressData data) {
        this.data = data;
    }
}
