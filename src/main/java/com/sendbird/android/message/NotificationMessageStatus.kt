/*
 * Maps status strings to constants by exact, case-sensitive match; anything unmatched, such as
 * "read" or "DELIVERED", becomes SENT rather than NONE.
 */
package com.sendbird.android.message

public enum class NotificationMessageStatus(internal val value: String) {
    NONE("NONE"),
    SENT("SENT"),
    READ("READ");

    internal companion object {
        fun from(value: String): NotificationMessageStatus {
            for (type in values()) {
                if (type.value == value) return type
            }
            return SENT
        }
    }
}
