/*
 * Callbacks for a selected slot, a snatched slot, or no available slot.
 */
package com.ixtatro.shoppercore.interfaces

interface DeliverySlotListener {
        fun onSlotSelected()

        fun onSlotSnatched()

        fun noSlotAvailable()
}
