/*
 * Carries tracking entries under the "data" key alongside the BaseResponse fields; the list is
 * null when that key is absent.
 */
package com.velrivik.shopper.model.orders.tracking;

import com.velrivik.shopper.webcalls.BaseResponse;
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
