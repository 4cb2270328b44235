/*
 * Checks a string's length against inclusive minimum and maximum lengths read from JSON.
 */
package com.sendbird.android.internal.message

import com.sendbird.android.internal.utils.getIntOrNull
import com.sendbird.android.internal.utils.getStringOrNull
import com.google.gson.JsonObject

class TextLengthValidator(
    private val key: String,
    private val minLength: Int?,
    private val maxLength: Int?
) : MessageFormValidator<String> {
    fun isValid(value: String): Boolean {
        // Length counts UTF-16 chars; with min 2 and max 5, "ab" and "abcde" pass while "a" and
        // "abcdef" fail, and a null bound is skipped.
        return (minLength == null || value.length >= minLength) && (maxLength == null || value.length <= maxLength)
    }

    companion object {
        internal fun create(obj: JsonObject): TextLengthValidator? {
            val key = obj.getStringOrNull("key") ?: return null
            // Both lengths are required here, so a missing min_length or max_length makes create
            // return null.
            val minLength = obj.getIntOrNull("min_length") ?: return null
            val maxLength = obj.getIntOrNull("max_length") ?: return null

            return TextLengthValidator(key, minLength, maxLength)
        }
    }
}
