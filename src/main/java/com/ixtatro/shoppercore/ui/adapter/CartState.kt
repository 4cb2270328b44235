/*
 * Holds one mutable grand total, starting at 0.0 and shared process-wide.
 */
package com.ixtatro.shoppercore.ui.adapter

object CartState {
    var grandTotal: Double = 0.0
}
