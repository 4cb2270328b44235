/*
 * Holds a collection event source and reads traceName and isFromEvent from it on every access
 * rather than storing them; being sealed, its subclasses must live in this package.
 */
package com.sendbird.android.collection

sealed class BaseMessageContext(val collectionEventSource: CollectionEventSource) : Traceable {
    override val traceName: String get() = collectionEventSource.name
    val isFromEvent: Boolean get() = collectionEventSource.isFromEvent

    override fun toString(): String {
        return "BaseMessageContext(" +
                "collectionEventSource=$collectionEventSource, " +
                "traceName='$traceName', " +
                "isFromEvent=$isFromEvent" +
                ")"
    }
}
