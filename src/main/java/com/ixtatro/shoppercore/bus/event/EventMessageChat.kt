/*
 * Chat event. formattedBody joins the author and message as "author: message", and a null part is
 * printed as "null".
 */
package com.ixtatro.shoppercore.bus.event

data class EventMessageChat(
        val author: String?,
        val message: String?
) {
    val formattedBody get() = "$author: $message"
}
