/*
 * Turns an HTML string into styled Spanned text, using compact mode's single line breaks between
 * blocks.
 */
package com.velrivik.shopper.ktx

import android.text.Spanned
import androidx.core.text.HtmlCompat

fun String.toSpannedFromHTML(): Spanned {
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT)
}
