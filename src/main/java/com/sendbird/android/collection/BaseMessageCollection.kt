package com.sendbird.android.collection

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MessageCollectionInitHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.message.BaseMessage

/**
 * Reads only the first and last elements, so it is right only when sorted by createdAt in either
 * order; empty gives 0.
 */
internal val Collection<BaseMessage>.latestTsIfSorted: Long
    get() = this.size.let {
        Logger.dev("getLatestTs(). size: $it")
        if (it == 0) {
            0L
        } else {
            val (firstMessage, lastMessage) = Pair(first(), last())
            Logger.dev(
                "getLatestTs(). firstMessage: [${firstMessage.messageId}/${firstMessage.createdAt}], lastMessage: [${lastMessage.messageId}/${lastMessage.createdAt}]"
            )
            maxOf(firstMessage.createdAt, lastMessage.createdAt)
        }
    }

/**
 * Empty gives Long.MAX_VALUE, so an empty collection yields a range whose first exceeds its last.
 */
internal val Collection<BaseMessage>.oldestTsIfSorted: Long
    get() = this.size.let {
        Logger.dev("getOldestTs(). size: $it")
        if (it == 0) {
            Long.MAX_VALUE
        } else {
            val (firstMessage, lastMessage) = Pair(first(), last())
            Logger.dev(
                "getOldest(). firstMessage: [${firstMessage.messageId}/${firstMessage.createdAt}], lastMessage: [${lastMessage.messageId}/${lastMessage.createdAt}]"
            )
            minOf(firstMessage.createdAt, lastMessage.createdAt)
        }
    }

private fun Collection<BaseMessage>.tsRangeIfSorted(): LongRange = LongRange(oldestTsIfSorted, latestTsIfSorted)

internal fun MessageCollectionInitHandler.onInitializeException(initializeError: InitializeError) {
    // Each error maps to a fixed message and code, 800100 or 800600.
    val (errorMessage, errorCode) = when (initializeError) {
        InitializeError.INVALID_INITIALIZATION -> {
            "Collection is already initialized." to 800100
        }
        InitializeError.COLLECTION_DISPOSED -> {
            "Collection has been disposed." to 800600
        }
    }

    // Both callbacks get the same error, so cache and API listeners each learn of it.
    runOnThreadOption(this) {
        this@onInitializeException.onCacheResult(null, SendbirdException(errorMessage, errorCode))
        this@onInitializeException.onApiResult(null, SendbirdException(errorMessage, errorCode))
    }
}

internal fun shouldFillMore(list: List<BaseMessage>, requestLimit: Int, endTs: Long): Boolean {
    Logger.dev("BaseMessageCollection::shouldFillMore(). list size=${list.size}, requestLimit: $requestLimit, endTs=$endTs")
    // A page shorter than requestLimit never asks for more.
    if (list.size < requestLimit) {
        return false
    }
    // True when endTs falls outside the list's span, e.g. span 100..200 with endTs 250 or 50 gives
    // true, 150 gives false.
    list.tsRangeIfSorted().let { range ->
        return endTs > range.last || range.first > endTs
    }
}
