/*
 * Builds the POST request that pins one message. It picks the open-channel or group-channel pin
 * path and sends an empty JSON body, and it does not require a current user.
 */
package com.sendbird.android.internal.network.commands.api.message

import com.sendbird.android.internal.network.commands.PostRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.toRequestBody
import com.sendbird.android.internal.utils.urlEncodeUtf8
import com.google.gson.JsonObject
import okhttp3.RequestBody

internal class PinMessageRequest(
    channelUrl: String,
    messageId: Long,
    isOpenChannel: Boolean = false,
) : PostRequest {
    /**
     * The arguments fill the path in this order: URL-encoded channel URL, then message id. Because
     * isOpenChannel defaults to false, the group-channel path is used unless the caller asks for
     * the open-channel one.
     */
    override val url: String =
        String.format(
            if (isOpenChannel) API.OPENCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_PIN.publicUrl()
            else API.GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_PIN.publicUrl(),
            channelUrl.urlEncodeUtf8(), messageId
        )

    /**
     * The body is an empty JSON object, built again on each read.
     */
    override val requestBody: RequestBody
        get() = JsonObject().toRequestBody()

    override val isCurrentUserRequired = false
}
