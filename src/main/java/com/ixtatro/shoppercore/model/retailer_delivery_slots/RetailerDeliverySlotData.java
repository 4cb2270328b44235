/*
 * Pairs a retailer with its list of delivery slots, as found in the delivery slots response.
 */
package com.ixtatro.shoppercore.model.retailer_delivery_slots;

import com.ixtatro.shoppercore.model.Retailer;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RetailerDeliverySlotData implements Serializable {

    @Expose
    @SerializedName("retailer")
    private Retailer retailer;


    @Expose
    @SerializedName("delivery_slots")
    private ArrayList<RetailerDeliverySlot> retailerDeliverySlot = new ArrayList<>();

    public void setRetailer(Retailer retailer) {
        // Replaces null with a new Retailer, so the getter never returns null after this setter
        // runs; Gson writes the field directly and bypasses this guard.
        this.retailer = retailer == null ? new Retailer() : retailer;
    }

    public Retailer getRetailer() {
        return retailer;
    }

    public ArrayList<RetailerDeliverySlot> getRetailerDeliverySlot() {
        return retailerDeliverySlot;
    }

    public void setRetailerDeliverySlot(
        ArrayList<RetailerDeliverySlot> retailerDeliverySlot) {
        this.retailerDeliverySlot = retailerDeliverySlot;
    }
}
