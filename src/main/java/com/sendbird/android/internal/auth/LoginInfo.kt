package com.sendbird.android.internal.auth

import com.sendbird.android.AppInfo
import com.sendbird.android.internal.constant.Service
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.connection.ConnectionConfig
import com.sendbird.android.internal.stats.StatConfig
import com.sendbird.android.internal.utils.getAsStringList
import com.sendbird.android.internal.utils.getJsonObjectOrNull
import com.sendbird.android.internal.utils.getLongOrDefault
import com.sendbird.android.internal.utils.getStringOrNull
import com.sendbird.android.internal.utils.toJsonObjectOrDefault
import com.google.gson.JsonObject
import com.sendbird.android.user.User

/**
 * @property user is the currently logged in user.
 * @property sessionKey is the session key from the login response.
 * @property eKey is the [ekey] value from the login response.
 * @property newKey is the new key from the login response.
 * @property connectionConfig is a set of pings, heartbeat configs.
 * @property deviceTokenLastDeletedAt is a timestamp that device token was last deleted.
 */
internal class LoginInfo(
    private val context: SendbirdContext,
    val json: JsonObject,
) {
    /**
     * Every property is parsed once, here at construction, so later changes to json are not
     * reflected in them.
     */
    val user: User = User(context, json)
    /**
     * Key fields are null when the response does not have them.
     */
    val sessionKey: String? = json.getStringOrNull("key")
    val eKey: String? = json.getStringOrNull("ekey")
    val newKey: String? = json.getStringOrNull("new_key")
    val connectionConfig: ConnectionConfig = ConnectionConfig(json)
    val appInfo: AppInfo = AppInfo(json)
    /**
     * This is 0 when the response has no such field.
     */
    val deviceTokenLastDeletedAt: Long = json.getLongOrDefault("device_token_last_deleted_at", 0)

    /**
     * @property services indicates which service is supported.
     */
    val services: List<Service> = json.getAsStringList("services", emptyList()).mapNotNull { Service.from(it) }

    /**
     * @property statConfigs stat configs by key, read from `log_publish_config`.
     */
    val statConfigs: Map<String, StatConfig> =
        json.getJsonObjectOrNull("log_publish_config")?.let { logPublishConfig ->
            logPublishConfig.entrySet().associate { it.key to StatConfig(it.value.toJsonObjectOrDefault(JsonObject())) }
        } ?: emptyMap()

    /**
     * Equality looks only at context and the raw json, because every other property is derived
     * from json.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginInfo) return false
        if (this.context != other.context) return false
        if (this.json != other.json) return false
        return true
    }

    /**
     * This must stay in step with equals and combine the same two fields.
     */
    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + json.hashCode()
        return result
    }

    /**
     * The whole response json is printed, key fields included.
     */
    override fun toString(): String =
        "LoginInfo(context=${this.context}, json=${this.json})"
}
