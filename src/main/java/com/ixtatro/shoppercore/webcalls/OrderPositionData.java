/*
 * Inner Gson model mapping the order_positions array to a list of OrderPositions, which
 * OrderPositionResponse exposes; the list is null if the key is missing.
 */
package com.ixtatro.shoppercore.webcalls;

import com.ixtatro.shoppercore.model.orders.orderHistory.OrderPositions;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OrderPositionData {
    @SerializedName("order_positions")
    private ArrayList<OrderPositions> orderPositions;

    public ArrayList<OrderPositions> getOrderPositions() {
        return orderPositions;
    }
}
