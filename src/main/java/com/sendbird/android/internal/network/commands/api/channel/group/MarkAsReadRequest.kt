/*
 * Describes the PUT that marks messages in a group channel as read for the current user, with the
 * encoded channel URL formatted into the public endpoint path.
 */
package com.sendbird.android.internal.network.commands.api.channel.group

import com.sendbird.android.internal.network.commands.PutRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.addIfNonNull
import com.sendbird.android.internal.utils.addIfNotEmpty
import com.sendbird.android.internal.utils.toRequestBody
import com.sendbird.android.internal.utils.urlEncodeUtf8
import com.google.gson.JsonObject
import okhttp3.RequestBody
import com.sendbird.android.user.User

internal class MarkAsReadRequest(
    private val channelUrl: String,
    override val currentUser: User?,
    private val messageIds: List<Long> = emptyList()
) : PutRequest {
    override val isCurrentUserRequired: Boolean = true
    override val url: String =
        API.GROUPCHANNELS_CHANNELURL_MESSAGES_MARKASREAD.publicUrl().format(channelUrl.urlEncodeUtf8())

    override val requestBody: RequestBody
        get() = JsonObject().run {
            // The user id comes from currentUser, which is nullable in the type even though the
            // request declares that a current user is required.
            addIfNonNull("user_id", currentUser?.userId)
            // messageIds defaults to an empty list, so callers may leave it out.
            addIfNotEmpty("message_ids", messageIds)
            toRequestBody()
        }
}
