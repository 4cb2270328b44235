/*
 * Enumerates four form input kinds, each with its lowercase string value.
 */
package com.sendbird.android.message

public enum class FormFieldInputType(public val value: String) {
    TEXT("text"),
    PHONE("phone"),
    EMAIL("email"),
    PASSWORD("password");

    public companion object
}
