package com.ixtatro.shoppercore.bus.event

/**
 * Posted when the notify-me state of a product changes; productId is -2 when no product is known.
 */
class OnNotifyUpdate(val productId: Int)
