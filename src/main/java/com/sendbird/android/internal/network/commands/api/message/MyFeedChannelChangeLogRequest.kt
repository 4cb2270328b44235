/*
 * Builds the GET request for feed-channel change logs, using the my-group-channels changelogs path
 * with is_feed_channel set to true. The query starts from a token on the Left side or from a
 * timestamp on the Right side. It always asks for members and for read and delivery receipts. Only
 * show_empty depends on the given params.
 */
package com.sendbird.android.internal.network.commands.api.message

import com.sendbird.android.internal.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.Either
import com.sendbird.android.internal.utils.putIfNonNull
import com.sendbird.android.internal.utils.urlEncodeUtf8
import com.sendbird.android.params.FeedChannelChangeLogsParams
import com.sendbird.android.user.User

internal class MyFeedChannelChangeLogRequest(
    private val tokenOrTimestamp: Either<String, Long>,
    private val changeLogsParams: FeedChannelChangeLogsParams,
    override val currentUser: User?
) : GetRequest {
    /**
     * The url is formatted once, at construction, from the currentUser passed in at that moment.
     */
    override val url = String.format(
        API.USERS_USERID_MYGROUPCHANNELS_CHANGELOGS.publicUrl(),
        currentUser?.userId.urlEncodeUtf8()
    )

    override val params: Map<String, String>
        get() {
            val params = HashMap<String, String>()
            // Only one of token or change_ts is ever sent. For example, Right(1234) sends
            // change_ts=1234 and no token.
            when (tokenOrTimestamp) {
                is Either.Left -> params.putIfNonNull("token", tokenOrTimestamp.value)
                is Either.Right -> {
                    params["change_ts"] = tokenOrTimestamp.value.toString()
                }
            }

            params["show_member"] = true.toString()
            params["show_read_receipt"] = true.toString()
            params["show_delivery_receipt"] = true.toString()
            // includeEmpty becomes the string "true" or "false".
            params["show_empty"] = changeLogsParams.includeEmpty.toString()
            params["is_feed_channel"] = true.toString()

            return params
        }

    /**
     * No query parameters take list values, so an empty map is returned.
     */
    override val paramsWithListValue: Map<String, Collection<String>>
        get() = HashMap()
}
