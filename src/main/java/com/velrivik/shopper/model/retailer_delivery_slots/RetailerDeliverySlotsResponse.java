/*
 * Top-level response for the delivery slots call, adding the slot data under the "data" key to the
 * fields of BaseResponse.
 */
package com.velrivik.shopper.model.retailer_delivery_slots;

import com.velrivik.shopper.webcalls.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RetailerDeliverySlotsResponse extends BaseResponse implements Serializable{
    @Expose
    @SerializedName("data")
    private RetailerDeliverySlotData data;

    public RetailerDeliverySlotData getData() {
        return data;
    }
}
