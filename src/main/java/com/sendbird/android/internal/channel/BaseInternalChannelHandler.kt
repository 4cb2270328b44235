package com.sendbird.android.internal.channel

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.internal.caching.MessageUpsertResult
import com.sendbird.android.message.BaseMessage

/**
 * Internal handler for channel events that are not part of the public handlers.
 */
internal interface BaseInternalChannelHandler {
    /**
     * InternalFeedChannelHandler forwards each of these callbacks to an optional delegate. A null
     * delegate drops them.
     */
    fun onLocalMessageUpserted(upsertResult: MessageUpsertResult)
    fun onLocalMessageCancelled(canceledMessage: BaseMessage)
    fun onMessageUpdateAckReceived(channel: BaseChannel, message: BaseMessage)
    fun onFeedbackUpdated(message: BaseMessage)
    fun onMessageOffsetTimestampChanged(channel: BaseChannel)
}
