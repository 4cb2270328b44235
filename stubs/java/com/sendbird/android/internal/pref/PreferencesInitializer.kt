// Stand-in for the Sendbird Chat SDK (not on Maven Central): only the members this project calls.
package com.sendbird.android.internal.pref

import android.content.Context
import android.content.SharedPreferences

/** Opens the SDK's device token preferences; invoke() returns them. */
internal class PreferencesInitializer(private val context: Context) {
    operator fun invoke(): SharedPreferences =
        context.applicationContext.getSharedPreferences("com.sendbird.sdk.messaging.device_token_cache", Context.MODE_PRIVATE)
}
