/*
 * Maps priority strings to constants by exact match; null or unmatched input, such as "HIGH",
 * falls back to NORMAL.
 */
package com.sendbird.android.message

public enum class NotificationPriority(internal val value: String) {
    HIGH("high"),
    NORMAL("normal"),
    LOW("low");

    internal companion object {
        fun from(value: String?): NotificationPriority {
            for (type in values()) {
                if (type.value == value) return type
            }
            return NORMAL
        }
    }
}
