/*
 * Receives the slot chosen in the picker, which calls the two-argument form with 0.
 */
package com.velrivik.shopper.dialogs.slotPickernew;

import com.velrivik.shopper.model.retailer_delivery_slots.RetailerDeliverySlot;

public interface IDeliverySlots {
    public void getDeliverySlot(RetailerDeliverySlot slot);
    public void getDeliverySlot(RetailerDeliverySlot slot, int deliveryTimeReduced);


}
