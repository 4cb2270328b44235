/*
 * Keeps the message list of one feed channel up to date and marks cached messages as read. At
 * construction it subscribes its own feed channel handler under a key built per instance, and
 * unregisterEventHandler removes that handler again. When the app returns to the foreground or the
 * network reconnects without a WebSocket, it re-checks changes. When my last read time changes for
 * this channel, it flips older cached messages to READ and reports them to the handler set through
 * setNotificationCollectionHandler.
 */
package com.sendbird.android.collection

import commands.Command
import handlers.FeedChannelCollectionHandler
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.caching.MessageUpsertResult
import com.sendbird.android.internal.channel.BaseInternalChannelHandler
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.channel.InternalFeedChannelHandler
import com.sendbird.android.internal.command.EnterForegroundCommand
import com.sendbird.android.internal.command.NetworkConnectedCommand
import com.sendbird.android.internal.eventdispatcher.EventDispatcher
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.MessageManager
import com.sendbird.android.internal.stats.StatCollectorManager
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.NotificationMessageStatus
import com.sendbird.android.params.MessageListParams

internal class NotificationCollection(
    context: SendbirdContext,
    channelManager: ChannelManager,
    messageManager: MessageManager,
    statCollectorManager: StatCollectorManager,
    withEventDispatcher: (body: EventDispatcher.() -> Unit) -> Unit,
    userId: String,
    channel: FeedChannel,
    params: MessageListParams,
    startingPoint: Long,
    prefetchMessagesOnReconnect: Boolean,
) : BaseMessageCollection<FeedChannel>(
    context,
    channelManager,
    statCollectorManager,
    messageManager,
    withEventDispatcher,
    userId,
    channel,
    params,
    startingPoint,
    prefetchMessagesOnReconnect,
) {

    /**
     * The key under which this instance's feed handler is subscribed and unsubscribed; the
     * identity hash code varies it between collection instances.
     */
    private val notificationCollectionGroupChannelHandlerId =
        "NOTIFICATION_COLLECTION_GROUP_CHANNEL_HANDLER_ID_" + System.identityHashCode(this)

    val feedChannel: FeedChannel get() = _channel

    /**
     * Runs after the property initializers above, so the handler key already holds a value when
     * registerEventHandler uses it.
     */
    init {
        registerEventHandler()
    }

    /**
     * The base class handles the command first; then a foreground or network-connected event
     * without a WebSocket triggers a refresh.
     */
    override fun handleCommand(command: Command) {
        super.handleCommand(command)
        when (command) {
            is EnterForegroundCommand -> {
                if (!command.isUsingWebSocket) {
                    refresh()
                }
            }
            is NetworkConnectedCommand -> {
                if (!command.isUsingWebSocket) {
                    refresh()
                }
            }
            else -> {}
        }
    }

    /**
     * Delegates to the base class's checkChanges.
     */
    internal fun refresh() {
        checkChanges()
    }

    @Throws(SendbirdException::class)
    override fun refreshChannelByApiBlocking(showLatestMessage: Boolean): FeedChannel {
        return channelManager.getChannelBlocking(ChannelType.FEED, true, feedChannel.url, false) as FeedChannel
    }

    override fun registerEventHandler() {
        super.registerEventHandler()

        channelManager.subscribeInternal(
            notificationCollectionGroupChannelHandlerId,
            object : InternalFeedChannelHandler(object : BaseInternalChannelHandler {
                // This is the only base callback given a body; the other four are left empty.
                override fun onMessageOffsetTimestampChanged(channel: BaseChannel) {
                    handleMessageOffsetTimestampChanged(channel)
                }

                override fun onFeedbackUpdated(message: BaseMessage) {
                }

                override fun onLocalMessageCancelled(canceledMessage: BaseMessage) {
                }

                override fun onLocalMessageUpserted(upsertResult: MessageUpsertResult) {
                }

                override fun onMessageUpdateAckReceived(channel: BaseChannel, message: BaseMessage) {
                }
            }) {
                // Incoming messages are not added to this collection.
                override fun onMessageReceived(channel: BaseChannel, message: BaseMessage) {
                    // Nothing to do
                }

                // Read updates for other channels are ignored.
                override fun onMyLastReadUpdated(channel: BaseChannel, timestamp: Long) {
                    if (isCurrentChannel(channel.url)) {
                        updateAllNotificationMessageStatusBefore(timestamp)
                    }
                }
            }
        )
    }

    /**
     * Creates READ copies of the unread cached messages created at or before the timestamp, then
     * swaps them into the cache and reports them as one update.
     */
    private fun updateAllNotificationMessageStatusBefore(timestamp: Long) {
        Logger.d(">> updateAllNotificationMessageStatusBefore(ts=$timestamp)")

        // takeWhile stops at the first message newer than the timestamp. For example, with
        // createdAt values 10, 20, 30 and a timestamp of 25, only 10 and 20 are checked.
        val messages = cachedMessages.takeWhile { it.createdAt <= timestamp }.mapNotNull {
            if (it.notificationMessageStatus != NotificationMessageStatus.READ) {
                // The copy is changed instead of the cached message itself. A null clone is
                // dropped by mapNotNull.
                BaseMessage.clone(it)?.also { message ->
                    message.notificationMessageStatus = NotificationMessageStatus.READ
                }
            } else {
                null
            }
        }
        // No update is sent when every message considered was already READ.
        if (messages.isNotEmpty()) {
            cachedMessages.updateAllIfExist(messages)
            notifyMessagesUpdated(CollectionEventSource.EVENT_NOTIFICATION_MESSAGE_STATUS_UPDATED, messages)
        }
    }

    fun setNotificationCollectionHandler(value: FeedChannelCollectionHandler?) {
        // A non-null handler is refused once the collection is disposed, but null is always
        // accepted so the handler can be cleared.
        if (value != null && isDisposed()) {
            Logger.w("MessageCollectionHandler is not set because collection has been disposed")
        } else {
            _baseChannelMessageCollectionHandler = value
        }
    }

    /**
     * Removes the same key that registerEventHandler subscribed.
     */
    override fun unregisterEventHandler() {
        super.unregisterEventHandler()
        Logger.dev("unregister")
        // stop listening feed channel events
        channelManager.unsubscribe(true, notificationCollectionGroupChannelHandlerId)
    }

}
