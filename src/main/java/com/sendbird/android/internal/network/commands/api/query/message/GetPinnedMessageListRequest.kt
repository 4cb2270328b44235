/*
 * Describes a GET call for a channel's pinned messages. It picks the open-channel or group-channel
 * path and adds only the query options that were supplied.
 */
package com.sendbird.android.internal.network.commands.api.query.message

import com.sendbird.android.channel.ChannelType
import com.sendbird.android.internal.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.putIfNonNull
import com.sendbird.android.internal.utils.put
import com.sendbird.android.internal.utils.urlEncodeUtf8
import com.sendbird.android.params.common.MessagePayloadParams

internal class GetPinnedMessageListRequest(
    channelType: ChannelType,
    private val channelUrl: String?,
    private val token: String,
    private val limit: Int?,
    private val messagePayloadParams: MessagePayloadParams?,
    private val includePollDetails: Boolean?
) : GetRequest {
    /**
     * Only OPEN selects the open-channel path; every other channel type uses the group-channel
     * path.
     */
    override val url: String = if (channelType == ChannelType.OPEN) {
        API.OPENCHANNELS_CHANNELURL_PINNED_MESSAGES.publicUrl().format(channelUrl.urlEncodeUtf8())
    } else {
        API.GROUPCHANNELS_CHANNELURL_PINNED_MESSAGES.publicUrl().format(channelUrl.urlEncodeUtf8())
    }
    /**
     * The request does not need a current user to be sent.
     */
    override val isCurrentUserRequired: Boolean get() = false
    override val params: Map<String, String>
        get() = mutableMapOf<String, String>().apply {
            // An empty token is left out instead of being sent as a blank value.
            if (token.isNotEmpty()) put("token", token)
            // A null limit, payload or poll flag adds nothing; for example, limit 30 is sent as
            // "30".
            putIfNonNull("limit", limit?.toString())
            messagePayloadParams?.let { put(it) }
            includePollDetails?.let { put("include_poll_details", "$it") }
        }
}
