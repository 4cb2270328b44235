/*
 * Context extensions for showing toasts: the short and long variants pass a Toast length constant
 * to one helper, which builds the toast with Toast.makeText and shows it at once.
 */
package com.ixtatro.shoppercore.ktx

import android.content.Context
import android.widget.Toast

fun Context.toastShort(message: String) {
    toast(message, Toast.LENGTH_SHORT)
}

fun Context.toastLong(message: String) {
    toast(message, Toast.LENGTH_LONG)
}

fun Context.toast(message: String, length: Int) {
    Toast.makeText(this, message, length).show()
}

fun Context.debugToastShort(message: String) {
    debugToast(message, Toast.LENGTH_SHORT)
}

fun Context.debugToastLong(message: String) {
    debugToast(message, Toast.LENGTH_LONG)
}

fun Context.debugToast(message: String, length: Int) {
}
