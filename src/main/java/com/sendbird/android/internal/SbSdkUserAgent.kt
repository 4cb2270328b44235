/*
 * Builds an ampersand-joined key=value string for the chat SDK, device platform, OS version, any
 * registered extension SDKs and caller-supplied custom pairs. Callers fill the two public maps
 * before calling toQueryParamFormat, which reads them at call time.
 */
package com.sendbird.android.internal

import com.sendbird.android.SendbirdChat
import com.sendbird.android.internal.sb.SendbirdPlatform
import com.sendbird.android.internal.sb.SendbirdProduct
import com.sendbird.android.internal.sb.SendbirdSdkInfo

internal class SbSdkUserAgent {

    private val mainSdkInfo = SendbirdSdkInfo(
        SendbirdProduct.CHAT,
        SendbirdPlatform.ANDROID,
        SendbirdChat.sdkVersion
    )

    private val deviceOsPlatform: String = "android"
    private val osVersion: String = SendbirdChat.osVersion

    val extensionSdks: MutableMap<SendbirdProduct, SendbirdSdkInfo> = mutableMapOf()
    val customData: MutableMap<String, String> = mutableMapOf()

    fun toQueryParamFormat(): String {
        val pairs = mutableListOf<Pair<String, String>>()
        pairs.add("main_sdk_info" to mainSdkInfo.toString())
        pairs.add("device_os_platform" to deviceOsPlatform)
        pairs.add("os_version" to osVersion)
        // The extension key is left out entirely when no extension SDKs are registered; otherwise
        // their infos are comma-joined in map iteration order.
        if (extensionSdks.isNotEmpty()) {
            pairs.add("extension_sdk_info" to extensionSdks.values.joinToString(",") { it.toString() })
        }
        pairs.addAll(customData.toList())
        // Only values are URI-encoded; keys, including customData keys, are written as given.
        return pairs.joinToString("&") {
            "${it.first}=${it.second.encodeURIComponent(encodeSpaceToPlus = false)}"
        }
    }
}
