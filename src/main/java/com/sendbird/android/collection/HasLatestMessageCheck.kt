/*
 * Tells whether a message chunk already reaches a group channel's latest message, compared by
 * timestamp.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.message.MessageChunk

internal class HasLatestMessageCheck(private val messageChunk: MessageChunk) :
    (GroupChannel) -> Boolean {
    override fun invoke(groupChannel: GroupChannel): Boolean {
        // A chunk with latestTs 9000 passes for a latest message at 9000 and fails at 9500. With
        // no latest message the target is Long.MAX_VALUE, so only a chunk ending at MAX_VALUE
        // passes.
        return messageChunk.latestTs >= (groupChannel.latestMessage?.createdAt ?: Long.MAX_VALUE)
    }
}
