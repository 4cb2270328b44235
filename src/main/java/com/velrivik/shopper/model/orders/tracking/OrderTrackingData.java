/*
 * Wraps a list of tracking entries read from the "order_trackings" key, on top of the fields of
 * BaseResponse, and renders itself back to JSON for toString.
 */
package com.velrivik.shopper.model.orders.tracking;

import com.velrivik.shopper.webcalls.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderTrackingData extends BaseResponse implements Serializable {

    @SerializedName("order_trackings")
    private List<OrderTracking> ordersList;

    public List<OrderTracking> getData() {
        return ordersList;
    }

    public void setData(List<OrderTracking> data) {
        this.ordersList = data;
    }

    /**
     * A new Gson instance per call serializes the whole object, nested entries included.
     */
    @Override
    public String toString() {
        Gson gson = new Gson();
        String json = gson.toJson(this);
        return  json;
    }
}
