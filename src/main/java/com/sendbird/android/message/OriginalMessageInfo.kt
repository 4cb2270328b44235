/*
 * Holds the creation time and id of an original message, read from "ts" and "id" with 0 for
 * missing keys. toJson writes them back under those same keys, so parsing its output restores the
 * same values.
 */
package com.sendbird.android.message

import com.sendbird.android.internal.utils.getLongOrDefault
import com.google.gson.JsonObject

public class OriginalMessageInfo internal constructor(jsonObject: JsonObject) {
    private val createdAt: Long = jsonObject.getLongOrDefault("ts", 0)
    private val messageId: Long = jsonObject.getLongOrDefault("id", 0)

    /** @suppress */
    internal fun toJson(): JsonObject {
        return JsonObject().also {
            it.addProperty("ts", createdAt)
            it.addProperty("id", messageId)
        }
    }

    override fun toString(): String {
        return "OriginalMessageInfo(createdAt=$createdAt, messageId=$messageId)"
    }
}
