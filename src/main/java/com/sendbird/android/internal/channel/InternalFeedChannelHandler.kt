/*
 * Combines the public feed channel callbacks with the internal event callbacks, passing each
 * internal event unchanged to the optional delegate given at construction. When that delegate is
 * null the events are dropped. A subclass that overrides a forwarding method without calling super
 * stops that forwarding.
 */
package com.sendbird.android.internal.channel

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.handler.FeedChannelHandler
import com.sendbird.android.internal.caching.MessageUpsertResult
import com.sendbird.android.message.BaseMessage

/**
 * A [FeedChannelHandler] that forwards internal events to [internalChannelHandler], if set.
 */
internal abstract class InternalFeedChannelHandler(
    private val internalChannelHandler: BaseInternalChannelHandler?,
) : FeedChannelHandler(), BaseInternalChannelHandler {
    override fun onFeedbackUpdated(message: BaseMessage) {
        internalChannelHandler?.onFeedbackUpdated(message)
    }

    override fun onLocalMessageCancelled(canceledMessage: BaseMessage) {
        internalChannelHandler?.onLocalMessageCancelled(canceledMessage)
    }

    override fun onLocalMessageUpserted(upsertResult: MessageUpsertResult) {
        internalChannelHandler?.onLocalMessageUpserted(upsertResult)
    }

    override fun onMessageOffsetTimestampChanged(channel: BaseChannel) {
        internalChannelHandler?.onMessageOffsetTimestampChanged(channel)
    }

    override fun onMessageUpdateAckReceived(channel: BaseChannel, message: BaseMessage) {
        internalChannelHandler?.onMessageUpdateAckReceived(channel, message)
    }

    /**
     * An empty hook for subclasses; it is not forwarded to the delegate.
     */
    open fun onMyLastReadUpdated(channel: BaseChannel, timestamp: Long) {}
}
