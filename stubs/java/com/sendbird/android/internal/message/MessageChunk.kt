// Stand-in for the Sendbird Chat SDK (not on Maven Central): only the members this project calls.
package com.sendbird.android.internal.message

/** A continuous time range of messages known to have no gap, from oldestTs to latestTs. */
internal class MessageChunk(oldestTs: Long, latestTs: Long) {
    var oldestTs: Long = minOf(oldestTs, latestTs)
        private set
    var latestTs: Long = maxOf(oldestTs, latestTs)
        private set

    fun merge(other: MessageChunk) {
        oldestTs = minOf(oldestTs, other.oldestTs)
        latestTs = maxOf(latestTs, other.latestTs)
    }

    override fun toString(): String = "MessageChunk(oldestTs=$oldestTs, latestTs=$latestTs)"
}
