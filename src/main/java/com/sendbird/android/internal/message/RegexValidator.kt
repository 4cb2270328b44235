/*
 * Checks that an entire string matches a regex pattern read from JSON.
 */
package com.sendbird.android.internal.message

import com.sendbird.android.internal.utils.getStringOrNull
import com.google.gson.JsonObject
import java.util.regex.PatternSyntaxException

class RegexValidator(
    private val key: String,
    private val regex: String?
) : MessageFormValidator<String> {
    fun isValid(value: String): Boolean {
        // A null pattern lets any value pass, although create never passes null.
        regex ?: return true

        // An invalid pattern is treated as no restriction.
        return try {
            // matches needs the whole string to fit, so the pattern \d+ accepts 123 but rejects
            // a123; the pattern is compiled again on each call.
            value.matches(regex.toRegex())
        } catch (e: PatternSyntaxException) {
            true
        }
    }

    companion object {
        internal fun create(obj: JsonObject): RegexValidator? {
            val key = obj.getStringOrNull("key") ?: return null
            // Unlike the number bounds, a missing regex means no validator is created.
            val regex = obj.getStringOrNull("regex") ?: return null

            return RegexValidator(key, regex)
        }
    }
}
