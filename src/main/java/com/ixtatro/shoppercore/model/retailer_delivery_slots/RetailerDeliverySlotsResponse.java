/*
 * Extends BaseResponse with the slot payload read from the JSON key data.
 */
package com.ixtatro.shoppercore.model.retailer_delivery_slots;

import com.ixtatro.shoppercore.webcalls.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RetailerDeliverySlotsResponse extends BaseResponse implements Serializable {

    @Expose
    @SerializedName("data")
    private RetailerDeliverySlotData data;

    public RetailerDeliverySlotData getData() {
        return data;
    }
}
