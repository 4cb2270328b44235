/*
 * Wraps the server reply for a single address and turns its data payload into a UserAddress.
 */
package com.velrivik.shopper.model.userLocations;

import com.velrivik.shopper.webcalls.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserAddressResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    private JsonObject data;

    /**
     * Expects a "shopper_address" object inside data; if data or that key is missing, the call
     * throws instead of returning null.
     */
    public UserAddress getData() {
        Gson gson = new Gson();
        return gson.fromJson(data.getAsJsonObject("shopper_address").toString(), UserAddress.class);
    }
}
