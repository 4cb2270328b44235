/*
 * Inner "data" object of the order positions response, holding the "order_positions" list that
 * Gson reads into OrderPositions items.
 */
package com.velrivik.shopper.webcalls;

import com.velrivik.shopper.model.orders.orderHistory.OrderPositions;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OrderPositionData {

    @SerializedName("order_positions")
    private ArrayList<OrderPositions> orderPositions;

    public ArrayList<OrderPositions> getOrderPositions() {
        return orderPositions;
    }
}
