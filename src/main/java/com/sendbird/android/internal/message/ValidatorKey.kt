/*
 * Maps a JSON key string to a validator kind, ignoring case.
 */
package com.sendbird.android.internal.message

enum class ValidatorKey(val value: String) {
    NUMBER("number"),
    ENUM("enum"),
    TEXT("text"),
    REGEX("regex"),
    DECIMAL_PLACE("decimal_place"),
    UNKNOWN("unknown");

    companion object {
        fun from(key: String?): ValidatorKey {
            // A null or unmatched key gives UNKNOWN; for example, "TEXT" gives TEXT.
            return values().firstOrNull { it.value.equals(key, true) } ?: UNKNOWN
        }
    }
}
