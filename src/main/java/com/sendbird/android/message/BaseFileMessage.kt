/*
 * Declares the sealed parent of file-carrying messages; it adds nothing and forwards both
 * protected constructors to BaseMessage, so subclasses must live in this package and module.
 */
package com.sendbird.android.message

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.main.SendbirdContext
import com.google.gson.JsonObject
import com.sendbird.android.user.Sender

public sealed class BaseFileMessage : BaseMessage {
    protected constructor(context: SendbirdContext, channelManager: ChannelManager, obj: JsonObject) : super(context, channelManager, obj)

    /**
     * Builds from locally known fields rather than a server JSON payload.
     */
    protected constructor(
        context: SendbirdContext,
        channelManager: ChannelManager,
        channel: BaseChannel,
        requestId: String,
        createdAt: Long,
        sender: Sender,
        sendingStatus: SendingStatus,
    ) : super(context, channelManager, channel, requestId, createdAt, sender, sendingStatus)
}
