/*
 * Attaches a debouncing DelayedTextWatcher to an EditText, so the callback gets the text once
 * typing pauses.
 */
package com.ixtatro.shoppercore.utils

import android.widget.EditText

fun EditText.addDelayedTextChangedListener(callback: (String) -> Unit) {
    val afterTextChangedListener = DelayedTextWatcher(
        makeQuery = {
            callback(it)
        }
    )
    addTextChangedListener(
        afterTextChangedListener
    )
}
