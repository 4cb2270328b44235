/*
 * Outer Gson model: data holds an OrderPositionData, and getOrderPositions passes its list
 * through.
 */
package com.ixtatro.shoppercore.webcalls;

import com.ixtatro.shoppercore.model.orders.orderHistory.OrderPositions;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OrderPositionResponse extends BaseResponse {

    @SerializedName("data")
    OrderPositionData data;

    /**
     * Throws NullPointerException if the JSON had no data object.
     */
    public ArrayList<OrderPositions> getOrderPositions() {
        return data.getOrderPositions();
    }
}
