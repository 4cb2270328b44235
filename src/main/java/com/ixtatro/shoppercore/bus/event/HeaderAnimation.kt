/*
 * Event holding a mutable collapse flag and an optional cart-animation flag.
 */
package com.ixtatro.shoppercore.bus.event

class HeaderAnimation(var collapse: Boolean, val cartAnimation: Boolean? = false)
