/*
 * Treats the order as new when the session's order id is null, empty or blank.
 */
package com.ixtatro.shoppercore.ui.fragment

import com.ixtatro.shoppercore.database.tmpDB.SessionManager

internal fun isNewOrder(): Boolean {
    val orderId: String? = SessionManager.getInstance().orderId
    return orderId.isNullOrBlank()
}
