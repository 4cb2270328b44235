package text

import android.text.Html
import android.text.Spanned
import android.text.TextUtils

/**
 * Joins two texts into one styled text: the first in bold, the second plain after it. Both are
 * HTML-escaped first, so their own characters are shown as they are.
 */
object BoldHtmlBuilder {
    @JvmStatic
    fun build(boldText: String, plainText: String): Spanned {
        return Html.fromHtml(
            "<b>" + TextUtils.htmlEncode(boldText) + "</b>" + TextUtils.htmlEncode(plainText),
            Html.FROM_HTML_MODE_LEGACY
        )
    }
}
