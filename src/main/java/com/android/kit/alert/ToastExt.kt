/*
 * Shows long or short toasts from a Context or a Fragment. The Fragment versions do nothing when
 * the fragment has no context.
 */
package com.android.kit.alert

import android.content.Context
import android.widget.Toast

import androidx.fragment.app.Fragment

fun Context.toastLong(message: String){
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}
fun Context.toastShort(message: String){
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Fragment.toastLong(message: String){
    this.context?.toastLong(message)
}
fun Fragment.toastShort(message: String){
    this.context?.toastShort(message)
}
