// Stand-in for the Sendbird Chat SDK (not on Maven Central): only the members this project calls.
package com.sendbird.android.internal.network.commands

import okhttp3.RequestBody

internal interface DeleteRequest : ApiRequest {
    val requestBody: RequestBody? get() = null
}
