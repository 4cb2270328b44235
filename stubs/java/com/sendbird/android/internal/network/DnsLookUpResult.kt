// Stand-in for the Sendbird Chat SDK (not on Maven Central): only the members this project calls.
package com.sendbird.android.internal.network

internal enum class DnsLookUpResult {
    NEVER_TRIED,
    SUCCEEDED_WITH_DEFAULT_DNS,
    FAILED_AFTER_DEFAULT_DNS,
    SUCCEEDED_WITH_FALLBACK_DNS,
    FAILED_AFTER_FALLBACK_DNS
}
