/*
 * Order-history response: the Orders list under data plus the BaseResponse fields. listOrders
 * stays null when data is absent.
 */
package com.velrivik.shopper.model.orders.orderHistory;

import com.velrivik.shopper.webcalls.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OrderHistoryModel extends BaseResponse {
    @SerializedName("data")
    @Expose
    private ArrayList<Orders> listOrders = null;

    public ArrayList<Orders> getListOrders() {
        return listOrders;
    }

    /**
     * Serializes the whole response, inherited fields included, to JSON.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
