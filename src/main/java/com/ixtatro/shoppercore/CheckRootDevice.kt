package com.ixtatro.shoppercore

import android.content.Context

/**
 * Root and emulator check of the device the SDK runs on.
 */
object CheckRootDevice {
    @JvmStatic
    fun isDeviceRooted(context: Context): Boolean = RootEmulatorHelper(context).isRootOrEmulator()
}
