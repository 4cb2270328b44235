/*
 * Forwards a delivery-slot request for one retailer to the shared REST client.
 */
package com.velrivik.shopper.api_calls

import com.velrivik.shopper.application.BaseRepo
import com.velrivik.shopper.model.retailer.RetailerDeliveryZone
import com.velrivik.shopper.model.retailer_delivery_slots.RetailerDeliverySlotsResponse
import com.velrivik.shopper.webcalls.MyCallback

class DeliverySlotApiCall : BaseRepo(){

    fun getDeliverySlots(
        retailerId: String,
        itemsCount: Int,
        retailerDeliveryZone: RetailerDeliveryZone?,
        forCheckout: Boolean,
        callback: MyCallback<RetailerDeliverySlotsResponse>
    ) {
        // The client takes the callback third, ahead of the delivery zone and checkout flag, so
        // the order here differs from this method's own parameter order. A null zone is passed
        // through as it is.
        client.getDeliverySlots(retailerId, itemsCount, callback, retailerDeliveryZone, forCheckout)
    }
}
