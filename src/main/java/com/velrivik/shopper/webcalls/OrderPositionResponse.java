/*
 * Response wrapper whose "data" object holds the order positions. getOrderPositions reads them
 * from inside that object, so callers receive the list directly.
 */
package com.velrivik.shopper.webcalls;

import com.velrivik.shopper.model.orders.orderHistory.OrderPositions;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OrderPositionResponse  extends BaseResponse{


    @SerializedName("data")
    OrderPositionData data;

    public ArrayList<OrderPositions> getOrderPositions() {
        return data.getOrderPositions();
    }
}
