/*
 * Checks a Long against optional inclusive bounds read from JSON, where a missing bound leaves
 * that side open.
 */
package com.sendbird.android.internal.message

import com.sendbird.android.internal.utils.getLongOrNull
import com.sendbird.android.internal.utils.getStringOrNull
import com.google.gson.JsonObject

class NumberRangeValidator(
    private val key: String,
    private val min: Long?,
    private val max: Long?
) : MessageFormValidator<Long> {
    fun isValid(value: Long): Boolean {
        // && binds tighter than ||, so each bound is checked only when present; with min 1 and max
        // 10, 1 and 10 pass while 0 and 11 fail.
        if (min != null && value < min || max != null && value > max) {
            return false
        }
        return true
    }

    companion object {
        internal fun create(obj: JsonObject): NumberRangeValidator? {
            // Only key is required, and min and max may be absent.
            val key = obj.getStringOrNull("key") ?: return null
            val min = obj.getLongOrNull("min")
            val max = obj.getLongOrNull("max")

            return NumberRangeValidator(key, min, max)
        }
    }
}
