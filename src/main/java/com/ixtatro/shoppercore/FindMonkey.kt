/*
 * Exposes the platform check for a monkey test driving the UI.
 */
package com.ixtatro.shoppercore

import android.app.ActivityManager

class FindMonkey {
    companion object {
        fun isUserAMonkey() = ActivityManager.isUserAMonkey()
    }
}
