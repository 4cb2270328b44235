/*
 * Pairs a session key with its services and converts them to and from the JSON object that
 * SessionKeyPrefs encrypts. The services are stored as one comma-joined string of each Service
 * value rather than as a JSON array.
 */
package com.sendbird.android.internal.network.session

import com.sendbird.android.internal.constant.Service
import com.sendbird.android.internal.utils.getStringOrNull
import com.google.gson.JsonObject

internal class SessionKeyInfo(
    val sessionKey: String,
    val services: List<Service>
) {
    fun toJson() = JsonObject().apply {
        addProperty("session_key", sessionKey)
        addProperty("services", services.joinToString(",") { it.value })
    }

    companion object {
        fun fromJson(json: JsonObject): SessionKeyInfo? {
            val sessionKey = json.getStringOrNull("session_key")
            // Names that Service.from does not map are dropped by mapNotNull, so a partly unknown
            // list still yields an object, possibly with no services.
            val services = json.getStringOrNull("services")?.split(",")?.mapNotNull { Service.from(it) }

            // Both fields must be present; missing either gives null rather than a partial object.
            return if (sessionKey != null && services != null) {
                SessionKeyInfo(
                    sessionKey = sessionKey,
                    services = services
                )
            } else {
                null
            }
        }
    }
}
