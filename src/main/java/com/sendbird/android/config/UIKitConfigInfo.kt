package com.sendbird.android.config

import com.sendbird.android.internal.utils.getLongOrDefault
import com.google.gson.JsonObject

/**
 * Class that holds the last updated time of the UIKit configuration.
 */
public class UIKitConfigInfo(json: JsonObject?) {

    /**
     * A null json or a missing key both yield 0.
     */
    public val lastUpdatedAt: Long =
        json?.getLongOrDefault("last_updated_at", 0L) ?: 0L

    internal fun toJson(): JsonObject = JsonObject().apply {
        addProperty("last_updated_at", lastUpdatedAt)
    }
}
