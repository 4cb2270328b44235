/*
 * Wraps an address API response whose data payload stays a raw JsonObject; getData maps it to a
 * UserAddress, reading the object directly for Smiles shoppers and its shopper_address member
 * otherwise.
 */
package com.ixtatro.shoppercore.model.userLocations;

import com.ixtatro.shoppercore.ShopperInitializer;
import com.ixtatro.shoppercore.webcalls.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserAddressResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private JsonObject data;

    public UserAddress getData() {
        if (ShopperInitializer.Companion.initializeShopper().isSmiles())
        return new Gson().fromJson(data.toString(), UserAddress.class);
        return new Gson().fromJson(data.getAsJsonObject("shopper_address").toString(), UserAddress.class);
    }
}
