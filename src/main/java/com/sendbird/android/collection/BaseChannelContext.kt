package com.sendbird.android.collection

/**
 * An object that has an event source and an event detail.
 */
public sealed class BaseChannelContext(
    public val collectionEventSource: CollectionEventSource,
    private val eventDetail: EventDetail
) : Traceable {
    /**
     * Traces are named after the event source, so contexts from the same source share a trace
     * name.
     */
    override val traceName: String get() = collectionEventSource.name

    public open val isFromEvent: Boolean get() = collectionEventSource.isFromEvent

    override fun toString(): String {
        // eventDetail is private and left out of this text.
        return "BaseChannelContext(collectionEventSource=$collectionEventSource, traceName='$traceName', isFromEvent=$isFromEvent)"
    }
}
