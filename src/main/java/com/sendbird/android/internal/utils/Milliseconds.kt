/*
 * Wraps a Long millisecond count as a Time in TimeUnit.MILLISECONDS.
 */
package com.sendbird.android.internal.utils

import java.util.concurrent.TimeUnit

@JvmInline
internal value class Milliseconds(override val value: Long) : Time {
    override val timeUnit: TimeUnit
        get() = TimeUnit.MILLISECONDS
}
