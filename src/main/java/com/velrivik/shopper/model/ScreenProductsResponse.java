/*
 * Screen product response: the data object with the product list, plus a next flag, on top of the
 * BaseResponse fields.
 */
package com.velrivik.shopper.model;

import com.velrivik.shopper.webcalls.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScreenProductsResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    private ScreenProductsData screenProductsData;

    /**
     * Primitive, so a missing next key reads as false.
     */
    @Expose
    @SerializedName("next")
    private boolean isNext;

    public ScreenProductsData getScreenProductsData() {
        return screenProductsData;
    }

    public boolean isNext() {
        return isNext;
    }
}
