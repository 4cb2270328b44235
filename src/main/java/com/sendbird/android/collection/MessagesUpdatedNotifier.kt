/*
 * Reports updated messages to a collection handler. A group handler gets a MessageContext carrying
 * the first message's sending status, and a feed handler gets a NotificationContext. A channel
 * type that does not match the handler sends nothing. An empty list makes messages[0] throw
 * IndexOutOfBoundsException for group handlers.
 */
package com.sendbird.android.collection

import collectionhandler.FeedChannelCollectionHandler
import collectionhandler.GroupChannelCollectionHandler
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.BaseMessageCollectionHandler
import com.sendbird.android.message.BaseMessage

internal class MessagesUpdatedNotifier(
    private val channel: BaseChannel,
    private val eventSource: CollectionEventSource,
    private val messages: List<BaseMessage>,
) : (BaseMessageCollectionHandler) -> Unit {

    override fun invoke(handler: BaseMessageCollectionHandler) {
        when (handler) {
            is GroupChannelCollectionHandler -> {
                val gc = channel
                if (gc is GroupChannel) {
                    handler.onMessagesUpdated(
                        context = MessageContext(eventSource, messages[0].sendingStatus),
                        channel = gc,
                        messages = messages
                    )
                }
            }
            is FeedChannelCollectionHandler -> {
                val fc = channel
                if (fc is FeedChannel) {
                    handler.onMessagesUpdated(
                        context = NotificationContext(eventSource),
                        channel = fc,
                        messages = messages
                    )
                }
            }
        }
    }
}
