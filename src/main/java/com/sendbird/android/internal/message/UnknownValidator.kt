/*
 * Fallback validator for unrecognized keys that accepts every value and needs only a key.
 */
package com.sendbird.android.internal.message

import com.sendbird.android.internal.utils.getStringOrNull
import com.google.gson.JsonObject

class UnknownValidator(private val key: String) : MessageFormValidator<Any> {
    fun isValid(value: Any): Boolean {
        return true
    }

    companion object {
        internal fun create(obj: JsonObject): UnknownValidator? {
            // When key is missing, the elvis return leaves create with null before any validator
            // is built.
            return UnknownValidator(obj.getStringOrNull("key") ?: return null)
        }
    }
}
