/*
 * Turns create params into pending local messages and JSON payloads into received messages. Every
 * payload path ends in the private createMessage, which dispatches on MessageType; the other
 * overloads first resolve that type from a received command's name, a raw string, or the payload's
 * own "type" field, and return null when it is missing or unknown.
 */
package com.sendbird.android.message

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.MessageType
import com.sendbird.android.internal.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.internal.utils.getBooleanOrDefault
import com.sendbird.android.internal.utils.getJsonArrayOrNull
import com.sendbird.android.internal.utils.getStringOrNull
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.MultipleFilesMessageCreateParams
import com.sendbird.android.params.UserMessageCreateParams
import com.google.gson.JsonObject
import events.ViewClickListener

internal abstract class MessageFactory {
    companion object {
        /**
         * Each createPendingMessage extension builds the matching message subclass for the given
         * channel straight from its params.
         */
        internal fun UserMessageCreateParams.createPendingMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            channel: BaseChannel
        ) = UserMessage(context, channelManager, channel, this)

        internal fun FileMessageCreateParams.createPendingMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            channel: BaseChannel
        ) = FileMessage(context, channelManager, channel, this)

        internal fun MultipleFilesMessageCreateParams.createPendingMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            channel: BaseChannel
        ) = MultipleFilesMessage(context, channelManager, channel, this)

        private fun createMessage(context: SendbirdContext, channelManager: ChannelManager, messageType: MessageType, payload: JsonObject): BaseMessage {
            return when (messageType) {
                MessageType.USER_MESSAGE -> UserMessage(context, channelManager, payload)
                MessageType.FILE_MESSAGE -> {
                    val files = payload.getJsonArrayOrNull("files")
                    val isMultipleFilesMessage = payload.getBooleanOrDefault("is_multiple_files_message", false)
                    // Two or more entries in files, or the is_multiple_files_message flag, pick
                    // MultipleFilesMessage; e.g. one file with the flag false gives FileMessage,
                    // while no files array with the flag true still gives MultipleFilesMessage.
                    if ((files != null && files.size() >= 2) || isMultipleFilesMessage) {
                        MultipleFilesMessage(context, channelManager, payload)
                    } else {
                        FileMessage(context, channelManager, payload)
                    }
                }
                MessageType.ADMIN_MESSAGE -> AdminMessage(context, channelManager, payload)
            }
        }

        internal fun createMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            command: ViewClickListener?
        ): BaseMessage? {
            // Only a ReceiveSBCommand yields a message; its command type name serves as the
            // message type string.
            if (command !is ReceiveSBCommand) return null
            val message = createMessage(context, channelManager, command.commandType.name, command.json)
            // This overload alone sets SUCCEEDED; the others leave sendingStatus as the
            // constructors set it.
            message?.sendingStatus = SendingStatus.SUCCEEDED
            return message
        }

        internal fun createMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            messageType: String,
            payload: JsonObject
        ): BaseMessage? {
            // The private overload never returns null, so null here means MessageType.from
            // rejected the string, which is logged at dev level.
            return MessageType.from(messageType)?.let { createMessage(context, channelManager, it, payload) } ?: run {
                Logger.dev("Discard a command: $messageType")
                null
            }
        }

        internal fun createMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            obj: JsonObject,
            channelUrl: String,
            channelType: ChannelType?
        ): BaseMessage? {
            // Writes into the caller's object, replacing any existing channel_url and
            // channel_type, before parsing; a null channelType is recorded as GROUP.
            obj.addProperty("channel_url", channelUrl)
            obj.addProperty("channel_type", channelType?.value ?: ChannelType.GROUP.value)

            // A payload without a string type field is logged and dropped.
            val type = obj.getStringOrNull("type") ?: run {
                Logger.dev("createMessage() with unknown message type : $obj")
                return null
            }
            return createMessage(context, channelManager, type, obj)
        }
    }
}
