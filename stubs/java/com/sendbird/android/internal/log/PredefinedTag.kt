// Stand-in for the Sendbird Chat SDK (not on Maven Central): only the members this project calls.
package com.sendbird.android.internal.log

internal enum class PredefinedTag(val tag: String) {
    DB("SendbirdChat-DB")
}
