/*
 * Lists the services, each with a wire string and an integer weight. from() matches a string to a
 * service ignoring case, and returns null when no service matches.
 */
package com.sendbird.android.internal.constant

@Suppress("unused")
internal enum class Service(val value: String, val weight: Int) {
    Chat("chat", 1000),
    Feed("feed", 900),
    ChatApi("chat_api", 900),
    ;

    companion object {
        internal val all = values().toList()
        fun from(value: String): Service? = values().firstOrNull {
            it.value.equals(value, ignoreCase = true)
        }
    }
}
