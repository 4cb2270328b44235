/*
 * Stores the chosen delivery slot in the session singleton, where other code can read it; passing
 * null clears the selection.
 */
package com.ixtatro.shoppercore.ui.fragment

import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.model.retailer_delivery_slots.RetailerDeliverySlot

internal object SelectDeliverySlotCallback:Function1<RetailerDeliverySlot?, Unit> {
    override fun invoke(it: RetailerDeliverySlot?) {
        SessionManager.getInstance().selectedDeliverySlot = it
    }
}
