/*
 * Adds no state to BaseChannelContext. Only internal code can construct it, and toString prefixes
 * the parent's text.
 */
package com.sendbird.android.collection

class FeedChannelContext internal constructor(
    collectionEventSource: CollectionEventSource,
    eventDetail: EventDetail
) : BaseChannelContext(
    collectionEventSource,
    eventDetail
) {
    override fun toString(): String {
        return "FeedChannelContext() ${super.toString()}"
    }
}
