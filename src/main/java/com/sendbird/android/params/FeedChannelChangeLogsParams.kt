package com.sendbird.android.params

import com.sendbird.android.channel.query.FeedChannelListQuery

/** The parameters used to retrieve feed channel changes. */
public data class FeedChannelChangeLogsParams(
    public var includeEmpty: Boolean = true,
) {
    /**
     * Returns a cloned [FeedChannelChangeLogsParams].
     * @return [FeedChannelChangeLogsParams] with the same properties.
     */
    public fun clone(): FeedChannelChangeLogsParams = copy()

    /**
     * Copies includeEmpty from the query so change logs use the same empty-channel filter as the
     * list.
     */
    public companion object {
        @JvmStatic
        public fun from(query: FeedChannelListQuery): FeedChannelChangeLogsParams = FeedChannelChangeLogsParams(
            includeEmpty = query.includeEmpty,
        )
    }
}
