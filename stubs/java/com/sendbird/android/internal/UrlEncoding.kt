// Stand-in for the Sendbird Chat SDK (not on Maven Central): only the members this project calls.
package com.sendbird.android.internal

import java.net.URLEncoder

internal fun String.encodeURIComponent(encodeSpaceToPlus: Boolean = true): String {
    val encoded = URLEncoder.encode(this, "UTF-8")
    return if (encodeSpaceToPlus) encoded else encoded.replace("+", "%20")
}
