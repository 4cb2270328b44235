/*
 * Callback that hands the chosen retailer delivery slot back to its receiver.
 */
package com.ixtatro.shoppercore.dialogs.slotPickernew

import com.ixtatro.shoppercore.model.retailer_delivery_slots.RetailerDeliverySlot

interface DeliverySlotsSelected {
    fun onSlotSelected(selectedSlot: RetailerDeliverySlot)
}
