/*
 * Receives the chosen delivery slot; DeliverySlotPicker calls only the two-argument form, passing
 * position 0.
 */
package com.ixtatro.shoppercore.dialogs.slotPickernew;

import com.ixtatro.shoppercore.model.retailer_delivery_slots.RetailerDeliverySlot;

public interface IDeliverySlots {

    void getDeliverySlot(RetailerDeliverySlot slot);
    void getDeliverySlot(RetailerDeliverySlot slot,int position);


}
