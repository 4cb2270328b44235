/*
 * Builds the DELETE request that unpins a message. It uses the same pin path constants as
 * PinMessageRequest, so only the HTTP method tells the two requests apart.
 */
package com.sendbird.android.internal.network.commands.api.message

import com.sendbird.android.internal.network.commands.DeleteRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.urlEncodeUtf8

internal class UnpinMessageRequest(
    channelUrl: String,
    messageId: Long,
    isOpenChannel: Boolean = false,
) : DeleteRequest {
    /**
     * The path is filled the same way as for pinning: first the encoded channel URL, then the
     * message id. The group-channel path is the default.
     */
    override val url: String =
        String.format(
            if (isOpenChannel) API.OPENCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_PIN.publicUrl()
            else API.GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_PIN.publicUrl(),
            channelUrl.urlEncodeUtf8(), messageId
        )

    override val isCurrentUserRequired = false
}
