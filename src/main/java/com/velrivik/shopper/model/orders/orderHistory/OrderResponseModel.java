/*
 * Single-order response; getOrder reads Orders out of the data wrapper and throws
 * NullPointerException when data was absent.
 */
package com.velrivik.shopper.model.orders.orderHistory;

import com.velrivik.shopper.webcalls.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderResponseModel extends BaseResponse {
    @SerializedName("data")
    @Expose
    private OrderData orderData;

    public Orders getOrder() {
        return orderData.getOrder();
    }
}
