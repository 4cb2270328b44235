/*
 * Holds notified product ids and an optional message, defaulting to empty.
 */
package com.ixtatro.shoppercore.notifyProducts

data class NotifyProductModel(
    val notify_product_ids: ArrayList<Int>,
    val message: String = ""
)
