/*
 * Wraps a retailer categories reply, adding the "data" payload to the fields of BaseResponse.
 */
package com.velrivik.shopper.model.products.categories;

import com.velrivik.shopper.webcalls.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RetailerCategoriesResponse extends BaseResponse implements Serializable {
    /**
     * Starts as an empty data object, so getData has a value before anything else is assigned.
     */
    @SerializedName("data")
    private RetailerCategoriesData data = new RetailerCategoriesData();

    public RetailerCategoriesData getData() {
        return data;
    }

}
