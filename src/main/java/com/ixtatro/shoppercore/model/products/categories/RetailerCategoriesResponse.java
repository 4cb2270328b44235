/*
 * A Gson response whose "data" object carries the category page, on top of the fields of
 * BaseResponse.
 */
package com.ixtatro.shoppercore.model.products.categories;

import com.ixtatro.shoppercore.webcalls.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RetailerCategoriesResponse extends BaseResponse implements Serializable {
    @SerializedName("data")
    private RetailerCategoriesData data;

    public RetailerCategoriesData getData() {
        return data;
    }

    /**
     * Gson calls this constructor, so getData stays non-null when the JSON has no "data" key.
     */
    public RetailerCategoriesResponse() {
        data = new RetailerCategoriesData();
    }
}
