// Stand-in for the Sendbird Chat SDK (not on Maven Central): only the members this project calls.
package com.sendbird.android.internal.utils

import java.util.concurrent.TimeUnit

internal interface Time {
    val value: Long
    val timeUnit: TimeUnit
}
