/*
 * Describes the GET that fetches one feed channel by its URL-encoded channel URL, asking for
 * member data and read and delivery receipts.
 */
package com.sendbird.android.internal.network.commands.api.channel.feed

import com.sendbird.android.internal.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.urlEncodeUtf8

internal class GetFeedChannelRequest(
    private val channelUrl: String,
    private val isInternal: Boolean
) : GetRequest {
    override val isCurrentUserRequired: Boolean = false
    /**
     * Requests marked internal are not logged, and the same flag also picks which URL variant is
     * formatted.
     */
    override val logEnabled: Boolean = !isInternal
    override val url: String = API.GROUPCHANNELS_CHANNELURL.url(isInternal).format(channelUrl.urlEncodeUtf8())

    /**
     * Each read builds a new map in which every flag is the string "true".
     */
    override val params: Map<String, String>
        get() {
            return mutableMapOf<String, String>().apply {
                this["member"] = "true"
                this["show_read_receipt"] = "true"
                this["show_delivery_receipt"] = "true"
                this["is_feed_channel"] = "true"
            }
        }
}
