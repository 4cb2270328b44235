/*
 * String keys and one push type value for reading push notification payloads, so the code that
 * writes and the code that reads a payload use the same spellings.
 */
package com.ixtatro.shoppercore.fcm

object NotificationConstants {

    const val KEY_PUSH_TYPE = "push_type"
    const val KEY_PUSH_TYPE_CLEVERTAP = "el-grocer-ct"
    const val PUSH_TYPE_ZENDESK = "900"

    const val KEY_ORDER_ID = "order_id"
    const val KEY_STORE_ID = "storeID"
    const val KEY_CUSTOM_LANDING_ID = "customPageId"
    const val KEY_ZENDESK_TICKET_ID = "ticket_id"
    const val KEY_REMOTE_MESSAGE = "remote_message"
}
