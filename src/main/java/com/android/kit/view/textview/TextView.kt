/*
 * Rewrites a TextView's text in place to lower, upper or title case and returns the new text.
 */
package com.android.kit.view.textview

import android.widget.TextView

/**
 * Any code other than SMALL or CAPS takes the title-case branch, including TITLE and unknown
 * values.
 */
fun TextView.changeCase(textCase: Int): String? {
    val stringBuilder = StringBuilder(this.text)
    val len = stringBuilder.length
    when (textCase) {
        TextCase.SMALL -> {
            for (i in 0 until len) {
                val c = stringBuilder[i]
                stringBuilder.setCharAt(i, Character.toLowerCase(c))
            }
        }
        TextCase.CAPS -> {
            for (i in 0 until len) {
                val c = stringBuilder[i]
                stringBuilder.setCharAt(i, Character.toUpperCase(c))
            }
        }
        else -> {
            // found means the next non-whitespace char begins a word; for example "hELLO wORLD"
            // becomes "Hello World".
            var found = true
            for (i in 0 until len) {
                val c = stringBuilder[i]
                if (found) { // We are at the beginning of a word
                    if (!Character.isWhitespace(c)) { // First character of the word
                        stringBuilder.setCharAt(i, Character.toTitleCase(c))
                        found = false
                    }
                } else if (Character.isWhitespace(c)) { // We are at the end of a word
                    found = true
                } else {
                    stringBuilder.setCharAt(i, Character.toLowerCase(c))
                }
            }
        }
    }
    // Styling spans are lost, since the builder holds a plain copy of the characters.
    this.text = stringBuilder.toString()
    return this.text.toString()
}
