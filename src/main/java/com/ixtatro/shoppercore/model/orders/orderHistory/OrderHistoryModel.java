/*
 * BaseResponse subclass that reads the "data" array into a list of Orders; toString serializes the
 * whole object, inherited fields included, with a new default Gson.
 */
package com.ixtatro.shoppercore.model.orders.orderHistory;

import com.ixtatro.shoppercore.webcalls.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OrderHistoryModel extends BaseResponse {


    @SerializedName("data")
    @Expose
    private ArrayList<Orders> listOrders;

    public ArrayList<Orders> getListOrders() {
        return listOrders;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
