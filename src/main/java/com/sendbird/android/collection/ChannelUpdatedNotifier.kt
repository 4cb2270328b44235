/*
 * Reports a channel update to a collection handler. A group handler is only called when the stored
 * channel is a GroupChannel, and a feed handler only when it is a FeedChannel; any other pairing,
 * or any other handler type, produces no call.
 */
package com.sendbird.android.collection

import collectionhandler.FeedChannelCollectionHandler
import collectionhandler.GroupChannelCollectionHandler
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.BaseMessageCollectionHandler

internal class ChannelUpdatedNotifier(
    private val channel: BaseChannel,
    private val eventSource: CollectionEventSource,
    private val eventDetail: EventDetail,
) : (BaseMessageCollectionHandler) -> Unit {

    override fun invoke(handler: BaseMessageCollectionHandler) {
        when (handler) {
            is GroupChannelCollectionHandler -> {
                val gc = channel
                if (gc is GroupChannel) {
                    handler.onChannelUpdated(context = GroupChannelContext(eventSource, eventDetail), channel = gc)
                }
            }
            is FeedChannelCollectionHandler -> {
                val fc = channel
                if (fc is FeedChannel) {
                    handler.onChannelUpdated(context = FeedChannelContext(eventSource, eventDetail), channel = fc)
                }
            }
        }
    }
}
