/*
 * Reads the "data" key into an Orders object on top of the BaseResponse fields, and toString
 * prints the object as JSON through a new Gson.
 */
package com.velrivik.shopper.model.ordersResponse;

import com.velrivik.shopper.model.orders.orderHistory.Orders;
import com.velrivik.shopper.webcalls.BaseResponse;
import com.google.gson.Gson;

import java.io.Serializable;

public class OrderResponse extends BaseResponse implements Serializable {


    private Orders data;
    public Orders getData() {
        return data;
    }


    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

}
