/*
 * Holds a private check that treats a null or blank session order id as a new order.
 */
package com.ixtatro.shoppercore.ui.fragment

import com.ixtatro.shoppercore.database.tmpDB.SessionManager

private fun isNewOrder(): Boolean {
    val orderId = SessionManager.getInstance().orderId
    return orderId == null || orderId.isBlank()
}
