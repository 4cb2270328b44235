/*
 * Wraps the server's order reply: the BaseResponse fields plus an Orders payload in data, with
 * toString rendering the whole object, inherited fields included, as JSON.
 */
package com.ixtatro.shoppercore.model.ordersResponse;

import com.ixtatro.shoppercore.model.orders.orderHistory.Orders;
import com.ixtatro.shoppercore.webcalls.BaseResponse;
import com.google.gson.Gson;

import java.io.Serializable;

public class OrderResponse extends BaseResponse implements Serializable {

    private Orders data;

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    public Orders getData() {
        return data;
    }
}
