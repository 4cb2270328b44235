/*
 * Checks a string against a list of allowed values read from JSON. A value passes when other
 * values are allowed, when the list is null or empty, or when the list contains it.
 */
package com.sendbird.android.internal.message

import com.sendbird.android.internal.utils.getAsJsonObjectListOrNull
import com.sendbird.android.internal.utils.getBooleanOrNull
import com.sendbird.android.internal.utils.getStringOrNull
import com.google.gson.JsonObject

internal class EnumValidator(
    private val key: String,
    private val enums: List<String>?,
    private val allowOther: Boolean?,
) : MessageFormValidator<String> {
    fun isValid(value: String): Boolean {
        val accepted: (String) -> Boolean = {
            allowOther == true ||
                    enums.isNullOrEmpty() ||
                    it in enums
        }
        return accepted(value)
    }

    companion object {
        internal fun create(obj: JsonObject): EnumValidator? {
            val key = obj.getStringOrNull("key") ?: return null
            // Entries without a string "value" are dropped. A missing "enum" array makes create
            // return null, and so does a missing "allow_other".
            val enums = obj.getAsJsonObjectListOrNull("enum")
                ?.mapNotNull { elem -> elem.getStringOrNull("value") }
                ?: return null
            val allowOther = obj.getBooleanOrNull("allow_other") ?: return null
            return EnumValidator(
                key = key,
                enums = enums,
                allowOther = allowOther,
            )
        }
    }
}
