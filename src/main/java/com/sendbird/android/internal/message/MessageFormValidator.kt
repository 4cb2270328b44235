/*
 * Builds a form validator from a JSON object by reading its "key" string and handing the object to
 * the factory of the matching validator kind.
 */
package com.sendbird.android.internal.message

import com.sendbird.android.internal.utils.getStringOrNull
import com.google.gson.JsonObject

interface MessageFormValidator<T> {
    companion object {
        fun create(obj: JsonObject): MessageFormValidator<*>? {
            // A missing or unmatched key resolves to UNKNOWN, so every case is covered; the result
            // is still null whenever the chosen factory rejects the object.
            return when (ValidatorKey.from(obj.getStringOrNull("key"))) {
                ValidatorKey.NUMBER -> NumberRangeValidator.create(obj)
                ValidatorKey.ENUM -> EnumValidator.create(obj)
                ValidatorKey.TEXT -> TextLengthValidator.create(obj)
                ValidatorKey.REGEX -> RegexValidator.create(obj)
                ValidatorKey.DECIMAL_PLACE -> DecimalPlaceValidator.create(obj)
                ValidatorKey.UNKNOWN -> UnknownValidator.create(obj)
            }
        }
    }
}
