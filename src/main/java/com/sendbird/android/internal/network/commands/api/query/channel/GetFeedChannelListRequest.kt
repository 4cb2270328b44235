/*
 * Describes a GET call that lists the current user's feed channels through the user's
 * group-channel endpoint. It pages by token and limit, and orders results by latest last message.
 */
package com.sendbird.android.internal.network.commands.api.query.channel

import com.sendbird.android.channel.query.GroupChannelListQueryOrder
import com.sendbird.android.internal.network.client.OkHttpType
import com.sendbird.android.internal.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.urlEncodeUtf8
import com.sendbird.android.user.User

internal class GetFeedChannelListRequest(
    private val token: String,
    private val limit: Int,
    private val includeEmpty: Boolean,
    override val currentUser: User?
) : GetRequest {
    /**
     * Computed once at construction from the current user's ID, so a later change to that user
     * does not alter the path.
     */
    override val url: String = API.USERS_USERID_MYGROUPCHANNELS.publicUrl().format(currentUser?.userId.urlEncodeUtf8())
    override val okHttpType: OkHttpType get() = OkHttpType.DEFAULT
    /**
     * A new map is built on each read, and only token, limit and show_empty vary; for example,
     * limit 20 is sent as "20".
     */
    override val params: Map<String, String>
        get() = mutableMapOf<String, String>().apply {
            put("token", token)
            put("limit", "$limit")
            put("show_read_receipt", "true")
            put("show_delivery_receipt", "true")
            put("show_member", "true")
            put("is_feed_channel", "true")
            put("show_empty", "$includeEmpty")
            put("order", GroupChannelListQueryOrder.LATEST_LAST_MESSAGE.value)
        }
    /**
     * No list-valued parameters are sent.
     */
    override val paramsWithListValue: Map<String, Collection<String>> get() = mutableMapOf()
}
