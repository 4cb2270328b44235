/*
 * Wraps a sub-category reply, adding the "data" payload to the fields of BaseResponse.
 */
package com.velrivik.shopper.model.products.subCategories;

import com.velrivik.shopper.webcalls.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RetailerSubCategoriesResponse extends BaseResponse implements Serializable {
    /**
     * Starts as an empty object, so getData has a value before one is assigned.
     */
    @SerializedName("data")
    private RetailerSubCategoriesData data = new RetailerSubCategoriesData();

    public RetailerSubCategoriesData getData() {
        return data;
    }
}
