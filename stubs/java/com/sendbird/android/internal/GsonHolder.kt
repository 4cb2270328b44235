// Stand-in for the Sendbird Chat SDK (not on Maven Central): only the members this project calls.
package com.sendbird.android.internal

import com.google.gson.Gson

@PublishedApi
internal object GsonHolder {
    @JvmStatic
    val gson: Gson = Gson()
}
