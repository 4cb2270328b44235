/*
 * Shared string keys for push payload fields, and the push type value that marks Zendesk pushes.
 */
package com.velrivik.shopper.fcm

object NotificationConstants {

    const val KEY_PUSH_TYPE = "push_type"
    const val KEY_REMOTE_MESSAGE = "remote_message"

    const val PUSH_TYPE_ZENDESK = "900"
    const val KEY_ZENDESK_TICKET_ID = "ticket_id"

}
