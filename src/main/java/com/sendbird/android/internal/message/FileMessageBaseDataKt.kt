/*
 * Two overloads build a file-message command queue item that sends a copy of an existing message.
 * The single-file overload builds its command with createFILE and the multiple-files overload with
 * createFILEForMFM. Both pass this base data, a false flag and onFileMessageSent as the callback.
 */
package com.sendbird.android.internal.message

import com.sendbird.android.internal.network.commands.ws.createFILE
import com.sendbird.android.internal.network.commands.ws.createFILEForMFM
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.MultipleFilesMessage

/**
 * The command is built from this data's channel and pendingMessage together with the message being
 * copied.
 */
@JvmSynthetic
internal fun FileMessageBaseData<FileMessage>.createCopyQueueItem(originalMessage: FileMessage) =
    FileMessageCommandQueue.Item(
        this,
        false,
        createFILE(channel, pendingMessage, originalMessage),
        ::onFileMessageSent
    )

/**
 * This is the same as the overload above, except that the command comes from createFILEForMFM.
 */
@JvmSynthetic
internal fun FileMessageBaseData<MultipleFilesMessage>.createCopyQueueItem(originalMessage: MultipleFilesMessage) =
    FileMessageCommandQueue.Item(
        this,
        false,
        createFILEForMFM(channel, pendingMessage, originalMessage),
        ::onFileMessageSent
    )
