/*
 * Response wrapper whose data key holds the OrderTracking list, added to whatever BaseResponse
 * maps.
 */
package com.ixtatro.shoppercore.model.orders.tracking;

import com.ixtatro.shoppercore.webcalls.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderTrackingResponse extends BaseResponse implements Serializable {

    @SerializedName("data")
    private ArrayList<OrderTracking> ordersList;

    public ArrayList<OrderTracking> getOrdersList() {
        return ordersList;
    }
}
