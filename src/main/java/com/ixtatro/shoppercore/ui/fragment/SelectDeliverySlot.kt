/*
 * Stores the chosen delivery slot on the shared SessionManager instance when invoked.
 */
package com.ixtatro.shoppercore.ui.fragment

import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.model.retailer_delivery_slots.RetailerDeliverySlot

private object SelectDeliverySlot : (RetailerDeliverySlot?) -> Unit {
    /**
     * Selects the delivery slot
     */
    override fun invoke(slot: RetailerDeliverySlot?) {
        // A null slot is passed straight through to the setter.
        SessionManager.getInstance().selectedDeliverySlot = slot
    }
}
