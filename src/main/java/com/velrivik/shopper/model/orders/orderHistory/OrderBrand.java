/*
 * Gson-mapped brand of an ordered product, with id, name and image URL, read-only after
 * deserialization.
 */
package com.velrivik.shopper.model.orders.orderHistory;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderBrand {

    @SerializedName("id")
    @Expose
    private int brandId;

    @SerializedName("name")
    @Expose
    private String brandName;

    @SerializedName("image_url")
    @Expose
    private String brandImage;

    public int getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBrandImage() {
        return brandImage;
    }

    /**
     * Builds a new Gson on each call and returns the object as JSON under the serialized names id,
     * name and image_url.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
