package com.velrivik.shopper.bus.event

/**
 * Chat bus event carrying a nullable author and message.
 */
data class EventMessageChat(val author: String?, val message: String?) {

    /**
     * String templates print a null field as "null", so a missing author gives "null: text".
     */
    val formattedBody: String
        get() = "$author: $message"
}
