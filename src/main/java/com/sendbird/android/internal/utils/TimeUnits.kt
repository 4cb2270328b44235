/*
 * Returns the current time in milliseconds, preferring the network-synchronized clock on API 33
 * and above and falling back to System.currentTimeMillis when that clock throws or the API is
 * older.
 */
package com.sendbird.android.internal.utils

import android.os.Build
import android.os.SystemClock

internal fun getDeviceTimestamp(): Milliseconds {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val millis = try {
            SystemClock.currentNetworkTimeClock().millis()
        } catch (e: Exception) {
            System.currentTimeMillis()
        }
        Milliseconds(millis)
    } else {
        Milliseconds(System.currentTimeMillis())
    }
}
