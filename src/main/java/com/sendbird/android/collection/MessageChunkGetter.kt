/*
 * Stateless function object that returns a group channel's messageChunk, or null when none is
 * stored.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.message.MessageChunk

            internal object MessageChunkGetter : (GroupChannel) -> MessageChunk? {
                override fun invoke(it: GroupChannel): MessageChunk? = it.messageChunk
            }
