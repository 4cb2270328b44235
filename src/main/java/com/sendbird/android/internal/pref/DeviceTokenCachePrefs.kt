/*
 * Persists device-token bookkeeping in a preference store built by PreferencesInitializer on first
 * access. The store holds a timestamp of the last token deletion and entries keyed by each
 * PushTokenType value. Writes use apply().
 */
package com.sendbird.android.internal.pref

import android.content.Context
import com.sendbird.android.push.PushTokenType

private const val TOKEN_LAST_DELETED_AT_KEY: String = "device_token_last_deleted_at"

internal class DeviceTokenCachePrefs(context: Context) {
    private val preferences by lazy { PreferencesInitializer(context)() }

    /**
     * Reads as 0 when the timestamp has never been written.
     */
    internal var deviceTokenLastDeletedAt: Long
        set(value) {
            preferences.edit().putLong(TOKEN_LAST_DELETED_AT_KEY, value).apply()
        }
        get() = preferences.getLong(TOKEN_LAST_DELETED_AT_KEY, 0L)

    @Synchronized
    internal fun clearAll() {
        preferences.edit().clear().apply()
    }

    @Synchronized
    internal fun removeAllDeviceTokens() {
        val edit = preferences.edit()
        // All the removals are batched into one edit and applied once; the last-deleted-at
        // timestamp is kept.
        PushTokenType.values().forEach {
            edit.remove(it.value)
        }
        edit.apply()
    }
}
