package com.sendbird.android.channel

/**
 * Executes the given lambda with `this` value as its argument if the receiver is a FeedChannel or a GroupChannel.
 * For a FeedChannel, the lambda receives its underlying group channel.
 * For any other channel type, the lambda is not executed and `null` is returned.
 *
 * @return The result of the lambda, or `null` if the receiver is neither a GroupChannel nor a FeedChannel.
 */
public fun <T> BaseChannel.eitherGroupOrFeed(block: (GroupChannel) -> T?): T? {
    // The casts rely on channelType matching the runtime class; a mismatch throws
    // ClassCastException instead of returning null.
    return when (channelType) {
        ChannelType.GROUP -> block(this as GroupChannel)
        ChannelType.FEED -> block((this as FeedChannel).groupChannel)
        else -> null
    }
}
