/*
 * Reports a channel deletion to a collection handler, building a GroupChannelContext or
 * FeedChannelContext from the stored source and detail and passing only the URL. A handler of any
 * other type gets no call.
 */
package com.sendbird.android.collection

import collectionhandler.FeedChannelCollectionHandler
import collectionhandler.GroupChannelCollectionHandler
import com.sendbird.android.handler.BaseMessageCollectionHandler

internal class ChannelDeletedNotifier(
    private val eventSource: CollectionEventSource,
    private val eventDetail: EventDetail,
    private val channelUrl: String,
) : (BaseMessageCollectionHandler) -> Unit {

    override fun invoke(handler: BaseMessageCollectionHandler) {
        when (handler) {
            is GroupChannelCollectionHandler -> handler.onChannelDeleted(
                context = GroupChannelContext(eventSource, eventDetail),
                channelUrl = channelUrl
            )
            is FeedChannelCollectionHandler -> handler.onChannelDeleted(
                context = FeedChannelContext(eventSource, eventDetail),
                channelUrl = channelUrl
            )
        }
    }
}
