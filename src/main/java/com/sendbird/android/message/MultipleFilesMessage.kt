/*
 * Represents a message that carries several uploaded files. It is built either from JSON or
 * locally from create params before sending. The JSON constructor reads the "files" list and an
 * optional "params" object, and toJson writes both back under the same keys. That lets copy
 * rebuild the message by round-tripping through JSON. The locally built form starts as pending
 * with an empty file list and keeps its params for getMessageCreateParams.
 */
package com.sendbird.android.message

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.internal.GsonHolder
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.MessageType
import com.sendbird.android.internal.utils.addIfNonNull
import com.sendbird.android.internal.utils.addIfNotEmpty
import com.sendbird.android.internal.utils.generateRequestId
import com.sendbird.android.internal.utils.getAsJsonObjectList
import com.sendbird.android.internal.utils.getJsonObjectOrNull
import com.sendbird.android.params.MultipleFilesMessageCreateParams
import com.google.gson.JsonObject
import com.sendbird.android.user.Sender

public class MultipleFilesMessage : BaseFileMessage {
    private val _files: MutableList<UploadedFileInfo> = mutableListOf()
    /**
     * Returns a fresh snapshot on each read, so callers cannot mutate the backing list.
     */
    public val files: List<UploadedFileInfo>
        get() = _files.toList()

    internal var multipleFilesMessageCreateParams: MultipleFilesMessageCreateParams? = null
        private set

    /** @suppress */
    public constructor(
        context: SendbirdContext,
        channelManager: ChannelManager,
        obj: JsonObject
    ) : super(context, channelManager, obj) {
        // A missing "files" key yields an empty list, and each entry is parsed with this message's
        // context.
        val fileData = obj.getAsJsonObjectList("files", emptyList())
            .map { UploadedFileInfo(context, it) }
        _files.addAll(fileData)

        // Deserialized with the same Gson instance that toJson uses, so params survive a JSON
        // round trip; an absent key leaves this null.
        multipleFilesMessageCreateParams = obj.getJsonObjectOrNull("params")?.let {
            GsonHolder.gson.fromJson(it, MultipleFilesMessageCreateParams::class.java)
        }
    }

    /** @suppress */
    public constructor(
        context: SendbirdContext,
        channelManager: ChannelManager,
        channel: BaseChannel,
        params: MultipleFilesMessageCreateParams,
    ) : super(
        context = context,
        channelManager = channelManager,
        channel = channel,
        reqId = generateRequestId(),
        ts = System.currentTimeMillis(),
        sender = Sender.toSender(context.currentUser, channel.currentUserRole),
        sendingStatus = SendingStatus.PENDING,
    ) {
        multipleFilesMessageCreateParams = params
    }

    /** @suppress */
    internal fun copy(): MultipleFilesMessage {
        // Extras are captured here and put onto the rebuilt message after construction, separately
        // from the JSON.
        val previousExtras = _extras
        return MultipleFilesMessage(context, channelManager, this.toJson()).also {
            it._extras.putAll(previousExtras)
        }
    }

    /** @suppress */
    override fun getRequestId(): String = reqId

    /** @suppress */
    override fun getMessageCreateParams(): MultipleFilesMessageCreateParams? {
        // Returns null whenever the status reports a server origin, and otherwise whatever params
        // were stored, which may also be null.
        return if (sendingStatus.isFromServer) {
            null
        } else {
            multipleFilesMessageCreateParams
        }
    }

    /** @suppress */
    override fun isAutoResendable(): Boolean {
        return super.isAutoResendable()
    }

    /** @suppress */
    override fun isResendable(): Boolean {
        return super.isResendable()
    }

    /** @suppress */
    override fun toJson(): JsonObject {
        return super.toJson().also {
            it.addProperty("type", MessageType.FILE_MESSAGE.value)
            it.addProperty("is_multiple_files_message", true)

            it.addIfNotEmpty("files", files.map(UploadedFileInfo::toJson))
            it.addIfNonNull("params", multipleFilesMessageCreateParams?.let(GsonHolder.gson::toJsonTree))
        }
    }
}
