/*
 * The outcome of a cache lookup as a hit or a miss. Both record whether the channel was refreshed,
 * and a miss may also carry an exception.
 */
package com.sendbird.android.collection

import com.sendbird.android.exception.SendbirdException

internal interface CacheHitResult {
    val channelRefreshed: Boolean

    data class CacheHit(override val channelRefreshed: Boolean) : CacheHitResult
    data class CacheMiss(
        override val channelRefreshed: Boolean,
        val channelException: SendbirdException? = null
    ) : CacheHitResult
}
