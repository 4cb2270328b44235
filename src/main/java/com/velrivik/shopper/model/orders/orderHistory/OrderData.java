/*
 * Payload wrapper holding the single Orders object found under the order key.
 */
package com.velrivik.shopper.model.orders.orderHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderData {

    @SerializedName("order")
    @Expose
    private Orders order;

    public Orders getOrder() {
        return order;
    }
}
