/*
 * Context extensions that show toasts, all of which route through toast. The debug variants show a
 * toast only in debug builds.
 */
package com.velrivik.shopper.ktx

import android.content.Context
import android.widget.Toast
import com.velrivik.shopper.BuildConfig

fun Context.debugToastShort(message: String) = debugToast(message, Toast.LENGTH_SHORT)
fun Context.debugToastLong(message: String) = debugToast(message, Toast.LENGTH_LONG)
fun Context.toastShort(message: String) = toast(message, Toast.LENGTH_SHORT)
fun Context.toastLong(message: String) = toast(message, Toast.LENGTH_LONG)

fun Context.toast(message: String, length: Int) {
    Toast.makeText(this, message, length).show()
}

fun Context.debugToast(message: String, length: Int) {
    // BuildConfig.DEBUG is fixed when the app is built, so release builds never show these toasts.
    if (BuildConfig.DEBUG) {
        toast(message, length)
    }
}
