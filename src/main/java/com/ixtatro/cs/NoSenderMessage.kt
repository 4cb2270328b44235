/*
 * Wraps a single Sendbird BaseMessage with no other fields.
 */
package com.ixtatro.cs

import com.sendbird.android.message.BaseMessage

class NoSenderMessage(
        val baseMessage: BaseMessage
)
