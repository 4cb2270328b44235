// Stand-in for the Sendbird Chat SDK (not on Maven Central): only the members this project calls.
package com.sendbird.android.internal

import com.google.gson.Gson

internal object GsonHolder {
    @JvmStatic
    val gson: Gson = Gson()
}
