/*
 * Event object carrying one RetailerDeliverySlot, held in a final field set by the constructor and
 * returned by getSlot.
 */
package com.ixtatro.shoppercore.bus.event;

import com.ixtatro.shoppercore.model.retailer_delivery_slots.RetailerDeliverySlot;

public class UpdateSelectedSlot {

    private final RetailerDeliverySlot slot;

    public UpdateSelectedSlot(RetailerDeliverySlot slot) {
        this.slot = slot;
    }

    public RetailerDeliverySlot getSlot() {
        return slot;
    }
}
