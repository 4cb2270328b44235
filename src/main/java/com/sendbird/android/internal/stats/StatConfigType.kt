/*
 * Names the three stat collector types and their server key strings.
 */
package com.sendbird.android.internal.stats

internal enum class StatConfigType(val value: String) {
    DEFAULT("default"),
    DAILY("daily"),
    REALTIME("realtime");

    companion object
}
