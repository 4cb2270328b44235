/*
 * Event object carrying a product id and shipment type, both reassignable.
 */
package com.ixtatro.shoppercore.bus.event

class OnShipmentUpdate (var productId: Int, var shipmentType: Int) {
}
