/*
 * Event wrapping one RetailerDeliverySlot chosen as the selected slot.
 */
package com.velrivik.shopper.bus.event;

import com.velrivik.shopper.model.retailer_delivery_slots.RetailerDeliverySlot;

public class UpdateSelectedSlot {
    private RetailerDeliverySlot slot;

    public UpdateSelectedSlot(RetailerDeliverySlot slot) {
        this.slot = slot;
    }

    public RetailerDeliverySlot getSlot() {
        return slot;
    }
}
