/*
 * Event holding one mutable Int visibility value, changeable after construction.
 */
package com.ixtatro.shoppercore.bus.event

class ShowFloatingCart(var visibility: Int)
