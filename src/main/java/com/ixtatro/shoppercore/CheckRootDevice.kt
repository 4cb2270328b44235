package com.ixtatro.shoppercore

import android.content.Context
import com.google.firebase.crashlytics.internal.common.CommonUtils

/**
 * Root check of the device the SDK runs on.
 */
object CheckRootDevice {
    @JvmStatic
    fun isDeviceRooted(context: Context): Boolean = CommonUtils.isRooted()
}
