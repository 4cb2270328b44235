/*
 * Gson wrapper for a response body whose order key holds a ResponseOrder.
 */
package com.velrivik.shopper.model.substitutables.receivableObjects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseData {
    @SerializedName("order")
    @Expose
    private ResponseOrder order;

    public ResponseOrder getOrder() {
        return order;
    }

    public void setOrder(ResponseOrder order) {
        this.order = order;
    }
}
