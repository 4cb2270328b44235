/*
 * Describes the POST that authenticates a user and sends the app and session settings as a JSON
 * body. It needs no current user or session key, does not wait for a connection and does not
 * refresh the session on its own.
 */
package com.sendbird.android.internal.network.commands.api.auth

import com.sendbird.android.internal.network.commands.PostRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.toRequestBody
import com.sendbird.android.internal.utils.urlEncodeUtf8
import com.google.gson.JsonObject
import okhttp3.RequestBody

internal class AuthenticateRequest(
    userId: String,
    private val appId: String,
    private val accessToken: String?,
    private val expiringSession: Boolean,
    private val useLocalCache: Boolean,
    private val includeExtraData: String,
) : PostRequest {

    override val isCurrentUserRequired: Boolean = false
    override val isSessionKeyRequired: Boolean = false
    override val waitUntilConnected: Boolean = false
    override val autoRefreshSession: Boolean = false

    /**
     * The user id is URL-encoded before it is formatted into the path, so reserved characters in
     * it cannot change the path.
     */
    override val url: String = API.USERS_USERID_AUTHENTICATION.url(true).format(userId.urlEncodeUtf8())

    override val customHeader: Map<String, String>
        get() = mutableMapOf<String, String>().apply {
            // The Access-Token header is added only for a non-null, non-empty token; otherwise the
            // map is empty.
            accessToken?.let { if (it.isNotEmpty()) this["Access-Token"] = it }
        }

    /**
     * The body is rebuilt on each read from the constructor values, and include_logi and
     * uikit_config are always sent as true.
     */
    override val requestBody: RequestBody
        get() = JsonObject().run {
            addProperty("expiring_session", expiringSession)
            addProperty("include_logi", true)
            addProperty("include_extra_data", includeExtraData)
            addProperty("uikit_config", true)
            addProperty("use_local_cache", useLocalCache)
            addProperty("app_id", appId)
            toRequestBody()
        }
}
