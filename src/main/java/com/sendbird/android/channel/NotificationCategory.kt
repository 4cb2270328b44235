/*
 * Parses a notification category from a JSON object. Missing fields fall back to id 0, an empty
 * name and false, and the same three fields can be written back out to JSON.
 */
package com.sendbird.android.channel

import com.sendbird.android.internal.utils.getBooleanOrDefault
import com.sendbird.android.internal.utils.getLongOrDefault
import com.sendbird.android.internal.utils.getStringOrDefault
import com.google.gson.JsonObject

internal class NotificationCategory(obj: JsonObject) {
    val id: Long = obj.getLongOrDefault("id", 0)
    val name: String = obj.getStringOrDefault("name", "")
    val isDefault: Boolean = obj.getBooleanOrDefault("is_default", false)
    /**
     * Computed on first access: a default category maps to "*", and any other maps to its id as
     * text, so id 42 gives "42".
     */
    val customType: String by lazy {
        if (isDefault) "*" else id.toString()
    }

    /**
     * Writes only id, name and is_default; customType is left out because it is derived from them.
     */
    internal fun toJson(): JsonObject {
        val obj = JsonObject()
        obj.addProperty("id", id)
        obj.addProperty("name", name)
        obj.addProperty("is_default", isDefault)
        return obj
    }

    override fun toString(): String {
        return "NotificationFilter(id='$id', name='$name', isDefault=$isDefault, customType=$customType)"
    }
}
