// Stand-in for the Sendbird Chat SDK (not on Maven Central): only the members this project calls.
package com.sendbird.android.internal.utils

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import java.net.URLEncoder

@PublishedApi
internal val MIME_JSON: MediaType = "application/json; charset=utf-8".toMediaType()

/** URL-encodes with UTF-8; null stays null. */
internal fun String?.urlEncodeUtf8(): String? = this?.let { URLEncoder.encode(it, "UTF-8") }
