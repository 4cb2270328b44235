/*
 * Bundles what is needed to place one group channel in an ordered channel list: the ordering, the
 * channel, an optional comparison value, flags for whether more results remain and whether the
 * list is empty, and two predicates on a channel. It only holds these values and defines equality
 * and hashing over all seven of them.
 */
package com.sendbird.android.internal.channel

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.query.GroupChannelListQueryOrder

internal class GroupChannelSortData(
    val order: GroupChannelListQueryOrder,
    val channel: GroupChannel,
    val baseValue: GroupChannelSortComparisonData?,
    val hasMore: Boolean,
    val listEmpty: Boolean,
    val channelBelongsTo: (GroupChannel) -> Boolean,
    val containsChannel: (GroupChannel) -> Boolean,
) {

    override fun toString(): String {
        return "GroupChannelSortData(" +
            "order=$order," +
            " channel=${channel.url} / ${channel.name}," +
            " baseValue=${baseValue}," +
            " hasMore=$hasMore," +
            " listEmpty=$listEmpty," +
            " channelBelongsTo=$channelBelongsTo," +
            " containsChannel=$containsChannel" +
            ")"
    }

    /**
     * The function-typed fields are compared with their own equals, which for lambdas is identity,
     * so instances built from separate lambda objects are unequal even when every other field
     * matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupChannelSortData) return false

        if (order != other.order) return false
        if (channel != other.channel) return false
        if (baseValue != other.baseValue) return false
        if (hasMore != other.hasMore) return false
        if (listEmpty != other.listEmpty) return false
        if (channelBelongsTo != other.channelBelongsTo) return false
        if (containsChannel != other.containsChannel) return false
        return true
    }

    override fun hashCode(): Int {
        var result = order.hashCode()
        result = 31 * result + channel.hashCode()
        result = 31 * result + (baseValue?.hashCode() ?: 0)
        // Booleans contribute 1 or 0, so hashCode stays consistent with the field-by-field equals.
        result = 31 * result + (if (hasMore) 1 else 0)
        result = 31 * result + (if (listEmpty) 1 else 0)
        result = 31 * result + channelBelongsTo.hashCode()
        result = 31 * result + containsChannel.hashCode()
        return result
    }
}
