/*
 * Attaches a debounced text listener to an EditText; the callback receives the text once typing
 * pauses.
 */
@file:JvmName("DelayedTextWatcherKt")

package com.velrivik.shopper.utils

import android.widget.EditText

fun EditText.addDelayedTextChangedListener(callback: (String) -> Unit) {
    this.addTextChangedListener(DelayedTextWatcher { callback(it) })
}
