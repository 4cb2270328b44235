/*
 * Wraps a Long second count as a Time; plus adds raw seconds, and inMillis multiplies by 1000, so
 * 5 becomes 5000.
 */
package com.sendbird.android.internal.utils

import java.util.concurrent.TimeUnit

@JvmInline
internal value class Seconds(override val value: Long) : Time {
    operator fun plus(other: Long): Seconds = Seconds(value + other)

    val inMillis: Milliseconds
        get() = Milliseconds(value * 1000L)

    override val timeUnit: TimeUnit
        get() = TimeUnit.SECONDS
}
