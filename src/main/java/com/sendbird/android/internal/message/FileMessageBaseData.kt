/*
 * Holds a pending file or multiple-files message together with its channel and handler. It routes
 * a send result to the success or failure callback given at construction. A success passes on the
 * message from the result, while a failure passes the pending message along with the exception. In
 * both cases the handler is the left side of the Either for a FileMessage, the right side for a
 * MultipleFilesMessage, and null for any other subtype.
 */
package com.sendbird.android.internal.message

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.FileMessageHandler
import com.sendbird.android.handler.MultipleFilesMessageHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.utils.Either
import com.sendbird.android.message.BaseFileMessage
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.MultipleFilesMessage

internal abstract class FileMessageBaseData<T : BaseFileMessage>(
    val channel: BaseChannel,
    val pendingMessage: T,
    private val handler: Either<FileMessageHandler?, MultipleFilesMessageHandler?>,
    private val onSendMessageSucceeded: (
        channel: BaseChannel,
        message: BaseMessage,
        fromFallbackApi: Boolean,
        handler: Any?,
    ) -> Unit,
    private val onSendMessageFailed: (
        channel: BaseChannel,
        message: BaseMessage,
        throwable: SendbirdException,
        handler: Any?,
    ) -> Unit,
) {
    /**
     * fromFallbackApi is forwarded only to the success callback.
     */
    fun onFileMessageSent(
        result: Either<BaseFileMessage, SendbirdException>,
        fromFallbackApi: Boolean,
    ) {
        Logger.dev("onFileMessageSent(result: $result, fromFallbackApi: $fromFallbackApi)")
        if (result is Either.Left<BaseFileMessage>) {
            onSendMessageSucceeded(
                channel,
                result.value,
                fromFallbackApi,
                when (pendingMessage) {
                    is FileMessage -> handler.left
                    is MultipleFilesMessage -> handler.right
                    else -> null
                },
            )
        } else if (result is Either.Right<SendbirdException>) {
            // Reports the pending message, since a failed result carries only the exception.
            onSendMessageFailed(
                channel,
                pendingMessage,
                result.value,
                when (pendingMessage) {
                    is FileMessage -> handler.left
                    is MultipleFilesMessage -> handler.right
                    else -> null
                },
            )
        }
    }
}
