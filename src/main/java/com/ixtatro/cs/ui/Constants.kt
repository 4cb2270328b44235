/*
 * Holds app-wide mutable flags in a companion object, plus a helper that hides the soft keyboard.
 */
package com.ixtatro.cs.ui

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

abstract class Constants {
    companion object {
        private var isShowDialog = true
        var isShowingOpenTicket = true
        var startChat = true

        fun hideKeyboard(activity: Activity?) {
            if (activity == null) return
            val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // A null activity is ignored; with nothing focused, a new unattached View stands in
            // for the focused one.
            val view = activity.currentFocus ?: View(activity)
            inputManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
