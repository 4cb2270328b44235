/*
 * Pairs a retailer with its list of delivery slots, as read by Gson from the slots response data.
 */
package com.velrivik.shopper.model.retailer_delivery_slots;

import com.velrivik.shopper.model.Retailer;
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
    private ArrayList<RetailerDeliverySlot> retailerDeliverySlot= new ArrayList<>();

    public ArrayList<RetailerDeliverySlot> getRetailerDeliverySlot() {
        return retailerDeliverySlot;
    }

    public void setRetailerDeliverySlot(ArrayList<RetailerDeliverySlot> retailerDeliverySlot) {
        this.retailerDeliverySlot = retailerDeliverySlot;
    }

    public Retailer getRetailer() {
        return retailer;
    }

    public void setRetailer(Retailer retailer) {
        // Substitutes a new Retailer for null; Gson sets the field directly and skips this check.
        if (retailer == null) this.retailer = new Retailer();
        else this.retailer = retailer;
    }

}
