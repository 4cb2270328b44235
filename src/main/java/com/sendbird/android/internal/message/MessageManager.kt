/*
 * Helpers for sending messages: turning a pending message into a failed or canceled one once
 * sending throws, building a pending user message from create params, and telling whether an
 * attachment is a local file or a URL.
 */
package com.sendbird.android.internal.message

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.utils.Either
import com.sendbird.android.message.BaseFileMessage
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.MessageFactory
import com.sendbird.android.message.MultipleFilesMessage
import com.sendbird.android.message.SendingStatus
import com.sendbird.android.message.UserMessage
import com.sendbird.android.params.UserMessageCreateParams
import java.io.File

/**
 * Create a failed [BaseMessage] from a pending message.
 * Use the exception's error code to determine the message's [SendingStatus].
 */
internal fun createFailedMessage(
    pendingMessage: BaseMessage,
    e: SendbirdException
): BaseMessage? {
    // Builds a separate message from pendingMessage by clone or copy; a clone that is not a
    // UserMessage becomes null through the safe cast.
    val message = when {
        pendingMessage is UserMessage -> BaseMessage.clone(pendingMessage) as? UserMessage
        pendingMessage is FileMessage -> pendingMessage.copy()
        pendingMessage is MultipleFilesMessage -> pendingMessage.copy()
        else -> {
            // For any other message type, a warning is logged and the function returns null.
            Logger.w("Creating failed message for unsendable message from SDK: ${pendingMessage.javaClass.simpleName}")
            null
        }
    }

    return message?.apply {
        sendingStatus = when {
            // Only file-based messages can become CANCELED, and only with code 800240; for
            // example, a FileMessage failing with 800240 is CANCELED, but a UserMessage with the
            // same code is FAILED.
            this is BaseFileMessage && e.code == 800240 -> SendingStatus.CANCELED
            else -> SendingStatus.FAILED
        }
        // The exception's code is stored on the message whichever status was chosen.
        _errorCode = e.code
    }
}

/**
 * Create a pending [UserMessage] from a [UserMessageCreateParams].
 */
internal fun createPendingUserMessage(
    context: SendbirdContext,
    channelManager: ChannelManager,
    channel: BaseChannel,
    params: UserMessageCreateParams
): UserMessage {
    return MessageFactory.createPendingMessage(
        params, context, channelManager, channel
    )
}

/**
 * Right carries a File and Left a URL string, so a local file gives true.
 */
internal fun isFile(fileUrlOrFile: Either<String, File>): Boolean = fileUrlOrFile is Either.Right
