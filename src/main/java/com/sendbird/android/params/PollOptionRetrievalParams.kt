/*
 * Identifies one poll option by poll id, option id, channel type and URL.
 */
package com.sendbird.android.params

import com.sendbird.android.channel.ChannelType

public data class PollOptionRetrievalParams(
    val pollId: Long,
    val pollOptionId: Long,
    val channelType: ChannelType,
    val channelUrl: String,
)
