// Stand-in for the Sendbird Chat SDK (not on Maven Central): only the members this project calls.
package com.sendbird.android.internal.network.commands

import com.sendbird.android.internal.network.client.OkHttpType
import com.sendbird.android.user.User

internal interface ApiRequest {
    val url: String
    val isCurrentUserRequired: Boolean get() = true
    val currentUser: User? get() = null
    val customHeader: Map<String, String> get() = emptyMap()
    val okHttpType: OkHttpType get() = OkHttpType.DEFAULT
    val logEnabled: Boolean get() = true
    val isSessionKeyRequired: Boolean get() = true
    val autoRefreshSession: Boolean get() = true
    val waitUntilConnected: Boolean get() = true
}
