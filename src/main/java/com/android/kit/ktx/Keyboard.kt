/*
 * Hides the soft keyboard for an Activity or Fragment, using the window token of the focused view
 * or, failing that, the content view.
 */
package com.android.kit.ktx

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment

fun Activity.hideKeyboard() {
    //检查当前焦点所在视图并隐藏虚拟键盘
    val view = this.currentFocus?.let { it } ?: this.findViewById<View>(android.R.id.content)
    val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view!!.windowToken, 0)
}

fun Fragment.hideKeyboard() {
    // Does nothing when the fragment has no activity.
    this.activity?.hideKeyboard()
}
