/*
 * Debounces typing: each onTextChanged stores the latest text and reschedules through
 * DelayedHandler, so makeQuery runs once, 800 ms after the last change.
 */
package com.ixtatro.shoppercore.utils

import android.text.Editable
import android.text.TextWatcher

class DelayedTextWatcher(val makeQuery: (String) -> Unit) : TextWatcher {
    private val handler = DelayedHandler()
    private var text = ""

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence becomes an empty string. The field is read when the delayed block runs,
        // so the latest text wins.
        text = s?.toString() ?: ""
        this.handler.postDelayed {
            promptToQuery()
        }
    }

    internal fun promptToQuery() {
        makeQuery(text)
    }


}
