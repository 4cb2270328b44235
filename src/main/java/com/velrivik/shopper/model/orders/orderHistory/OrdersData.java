/*
 * Gson wrapper for a response whose "orders" array becomes a list of Orders; toString writes it
 * back as JSON with a plain Gson instance.
 */
package com.velrivik.shopper.model.orders.orderHistory;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OrdersData {
    @SerializedName("orders")
    @Expose
    private ArrayList<Orders> listOrders;

    public ArrayList<Orders> getListOrders() {
        return listOrders;
    }

    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
