/*
 * Describes a GET call for member change logs of the current user's group channels, resuming
 * either from a token or from a timestamp.
 */
package com.sendbird.android.internal.network.commands.api.user

import com.sendbird.android.internal.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.Either
import com.sendbird.android.internal.utils.urlEncodeUtf8
import com.sendbird.android.user.User

internal class GetMemberChangeLogsRequest(
    private val tokenOrTimestamp: Either<String, Long>,
    override val currentUser: User?
) : GetRequest {
    override val url: String = API.USERS_USERID_MYGROUPCHANNELS_CHANNELURL_MEMBERS_CHANGELOGS.publicUrl()
        .format(currentUser?.userId.urlEncodeUtf8())
    override val isCurrentUserRequired: Boolean = true
    /**
     * Left sends token and Right sends change_ts, so exactly one of the two keys is set at
     * construction; for example, Right(1000L) yields change_ts=1000.
     */
    internal val mutableParams = mutableMapOf<String, String>().also { params ->
        when (tokenOrTimestamp) {
            is Either.Left -> params["token"] = tokenOrTimestamp.value
            is Either.Right -> params["change_ts"] = tokenOrTimestamp.value.toString()
        }
    }
    /**
     * Returns a copy, so callers cannot change mutableParams through it.
     */
    override val params: Map<String, String> get() = mutableParams.toMap()
}
