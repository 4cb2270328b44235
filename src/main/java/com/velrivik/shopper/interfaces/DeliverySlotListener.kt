/*
 * Callbacks for the delivery slot outcomes named selected and snatched, and for the case where no
 * slot is available.
 */
package com.velrivik.shopper.interfaces

interface DeliverySlotListener {
    fun onSlotSelected()
    fun onSlotSnatched()
    fun noSlotAvailable()
}
