/*
 * Debounces typing: each change restarts a DelayedHandler timer, so makeQuery runs once, with the
 * latest text, after edits pause for its delay.
 */
package com.velrivik.shopper.utils

import android.text.Editable
import android.text.TextWatcher

class DelayedTextWatcher(val makeQuery : (String) -> Unit) : TextWatcher {

    private val handler = DelayedHandler()
    private var text = ""

    override fun afterTextChanged(s: Editable?) {
        // Null becomes an empty string, so makeQuery never receives null.
        text = s?.toString() ?: ""
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        handler.postDelayed { promptToQuery() }
    }

    internal fun promptToQuery() {
        makeQuery(text)
    }
}
