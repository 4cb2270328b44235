/*
 * Stateless function object that returns a group channel's latestMessage, or null when there is
 * none.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.caching.LatestMessageInfo

internal object CheckCacheHitLatestMessage : (GroupChannel) -> LatestMessageInfo? {
    override fun invoke(it: GroupChannel): LatestMessageInfo? = it.latestMessage
}
