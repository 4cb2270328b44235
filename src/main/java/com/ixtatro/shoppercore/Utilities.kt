/*
 * Holds device helpers: an installer lookup used as a presence test and a reflective read of
 * system properties.
 */
package com.ixtatro.shoppercore

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build

object Utilities {
    fun hasPackageNameInstalled(context: Context?, packageName: String?): Boolean {
        val pm = context?.packageManager

        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                pm?.getInstallSourceInfo(packageName!!)?.let {
                    it.installingPackageName
                }
            } else {
                @Suppress("DEPRECATION")
                pm?.getInstallerPackageName(packageName!!)
            }
            // The lookup's result is discarded, so true only means no exception occurred. That
            // also holds for a null context. An uninstalled package or a null name throws, which
            // yields false.
            true
        } catch (e: Exception) {
            false
        } catch (e: Error) {
            false
        }
    }

    @SuppressLint("PrivateApi")
    fun getProp(context: Context, property: String?): String {
        val loader = context.classLoader
        val systemProperties: Class<*>?
        val result: String
        try {
            systemProperties = loader.loadClass("android.os.SystemProperties")
            val getter = systemProperties!!.getMethod("get", String::class.java)
            val params = arrayOfNulls<Any>(1)
            params[0] = property
            // SystemProperties.get is static, so the class object passed as the receiver is
            // ignored. Failures while loading the class or finding the method propagate to the
            // caller.
            result = getter.invoke(systemProperties, *params) as String
        } catch (iAE: IllegalArgumentException) {
            throw iAE
        }
        return result
    }


}
