/*
 * Parses an HTML string into a styled Spanned with HtmlCompat in compact mode, which separates
 * block elements with single line breaks.
 */
package com.ixtatro.shoppercore.ktx

import android.annotation.SuppressLint
import android.text.Spanned

import androidx.core.text.HtmlCompat

@SuppressLint("DefaultLocale")
fun String.toSpannedFromHTML(): Spanned {
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT)
}
