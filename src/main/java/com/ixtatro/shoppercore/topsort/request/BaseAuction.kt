/*
 * Holds the auction type and slot count, which each subclass's init block overwrites.
 */
package com.ixtatro.shoppercore.topsort.request

open class BaseAuction {
    var type = ""
    var slots = 0
}
