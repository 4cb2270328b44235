/*
 * Holds the values that channel ordering compares (creation time, last message and name) plus the
 * channel URL, as one value object with structural equality.
 */
package com.sendbird.android.internal.channel

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage

internal class GroupChannelSortComparisonData(
    val createdAt: Long,
    val lastMessage: BaseMessage?,
    val name: String,
    private val url: String,
) {

    override fun toString(): String {
        return "GroupChannelSortData(" +
            "createdAt=${createdAt}," +
            " lastMessage=${lastMessage?.summarizedToString()}," +
            " name='$name'," +
            " url='$url'" +
            ")"
    }

    /**
     * Instances are equal only when all four fields match, including the private url, so channels
     * with identical sort keys but different URLs stay distinct.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupChannelSortComparisonData) return false

        if (createdAt != other.createdAt) return false
        if (lastMessage != other.lastMessage) return false
        if (name != other.name) return false
        if (url != other.url) return false
        return true
    }

    /**
     * Uses the same four fields as equals, so equal objects get equal hash codes; a null
     * lastMessage contributes 0.
     */
    override fun hashCode(): Int {
        var result = createdAt.hashCode()
        result = 31 * result + (lastMessage?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    companion object {
        /**
         * Reads the channel's createdAt, lastMessage, name and url at the time of the call.
         */
        fun from(groupChannel: GroupChannel): GroupChannelSortComparisonData = GroupChannelSortComparisonData(
            createdAt = groupChannel.createdAt,
            lastMessage = groupChannel.lastMessage,
            name = groupChannel.name,
            url = groupChannel.url,
        )
    }
}
