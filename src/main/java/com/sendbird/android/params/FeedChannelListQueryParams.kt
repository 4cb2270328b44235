package com.sendbird.android.params

import com.sendbird.android.internal.utils.getBooleanOrDefault
import com.sendbird.android.internal.utils.getIntOrDefault
import com.google.gson.JsonElement
import com.google.gson.JsonObject

public data class FeedChannelListQueryParams @JvmOverloads constructor(
    /** If `true`, the results include channels that have no messages since they were created; otherwise, the results exclude those channels. */
    public var includeEmpty: Boolean = false,
    /** The number of feed channels to be returned per query. */
    public var limit: Int = 20,
) {
    /**
     * Keys match those read by fromJson, so a serialized instance restores the same values.
     */
    internal fun toJson(): JsonElement = JsonObject().apply {
        addProperty("limit", limit)
        addProperty("include_empty", includeEmpty)
    }

    internal companion object {
        internal fun fromJson(obj: JsonObject): FeedChannelListQueryParams {
            val limit = obj.getIntOrDefault("limit", 20)
            // An absent key yields true, not the constructor default of false; an absent limit
            // yields 20.
            val includeEmpty = obj.getBooleanOrDefault("include_empty", true)
            return FeedChannelListQueryParams(
                includeEmpty = includeEmpty,
                limit = limit,
            )
        }
    }
}
