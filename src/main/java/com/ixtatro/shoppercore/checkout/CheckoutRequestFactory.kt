/*
 * Builds a CheckoutDetailsRequest from the currently selected retailer, that retailer's delivery
 * zone and the payment type saved in preferences under the retailer id as a string. It adds the
 * chosen delivery slot's id when the session has one.
 */
package com.ixtatro.shoppercore.checkout

import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.DatabaseManager

internal object CheckoutRequestFactory : () -> CheckoutDetailsRequest {
    override fun invoke(): CheckoutDetailsRequest {
        val request = CheckoutDetailsRequest(
            DatabaseManager.getSelectedRetailerId(), // retailer id
            DatabaseManager.getSelectedRetailerDeliveryZone().deliveryZoneId, // zone id
            AppPreferences.getSelectedPaymentType(DatabaseManager.getSelectedRetailerId().toString()) // payment type
        )
        // Without a chosen slot, the request's selectedDeliverySlot is left untouched.
        if (SessionManager.getInstance().selectedDeliverySlot != null) {
            request.selectedDeliverySlot = SessionManager.getInstance().selectedDeliverySlot.slotUSID
        }
        return request
    }
}
