/*
 * Pairs a message id with its creation time; equality and hashing use both fields, though only
 * createdAt is publicly readable.
 */
package com.sendbird.android.internal.caching

internal class LatestMessageInfo(
    private val messageId: Long,
    val createdAt: Long,
) {
    override fun toString(): String = "LatestMessageInfo(messageId=$messageId, createdAt=$createdAt)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is LatestMessageInfo) return false

        if (messageId != other.messageId) return false
        if (createdAt != other.createdAt) return false

        return true
    }

    /**
     * Combines both longs with the usual 31 multiplier so equal instances hash equally.
     */
    override fun hashCode(): Int {
        var result = messageId.hashCode()
        result = 31 * result + createdAt.hashCode()
        return result
    }
}
