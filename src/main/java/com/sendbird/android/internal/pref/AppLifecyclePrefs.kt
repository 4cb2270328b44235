/*
 * Keeps one process-wide SharedPreferences store for app-level values: the current app ID, the
 * SQLCipher flag and the API host. init only schedules the file to be opened on a background task,
 * so until that task runs, preferences stays null. While it is null, every BasePrefs read returns
 * null and every write is dropped. migrateFromLocalCachePrefs copies the same three keys out of
 * LocalCachePrefs, so it only carries values once both stores have been opened.
 */
package com.sendbird.android.internal.pref

import android.content.Context
import android.content.SharedPreferences
import com.sendbird.android.internal.utils.NamedExecutors
import com.sendbird.android.internal.utils.submitOnce

internal object AppLifecyclePrefs : BasePrefs {
    val PREFERENCE_FILE_NAME: String
        get() = "com.sendbird.sdk.messaging.app_lifecycle_preference"
    internal const val KEY_CURRENT_APPID: String = "KEY_CURRENT_APPID"
    internal const val KEY_SQLCIPHER_ENABLED: String = "KEY_SQLCIPHER_ENABLED"
    internal const val KEY_CURRENT_API_HOST: String = "KEY_CURRENT_API_HOST"

    private var pref: SharedPreferences? = null

    override val preferences: SharedPreferences?
        @Synchronized get() = pref

    /**
     * Returns true both when the store is already open and when opening has only been scheduled,
     * so the result does not tell the caller that reads will succeed yet.
     */
    @Synchronized
    fun init(context: Context): Boolean {
        if (pref != null) {
            return true
        }
        NamedExecutors.submitOnce("alcp_init") { initPreferences(this, context) }
        return true
    }

    private fun initPreferences(dataStore: AppLifecyclePrefs, context: Context) {
        // Locking on the object orders this assignment with the @Synchronized getter and the null
        // check in init.
        synchronized(dataStore) {
            pref = context.applicationContext.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE)
        }
    }

    /**
     * Copies the app-level values kept in [LocalCachePrefs] into this store.
     */
    fun migrateFromLocalCachePrefs() {
        // Any key missing from LocalCachePrefs is skipped, which leaves this store's existing
        // value for that key in place.
        LocalCachePrefs.getString(KEY_CURRENT_APPID)?.let {
            putString(KEY_CURRENT_APPID, it)
        }

        LocalCachePrefs.getBoolean(KEY_SQLCIPHER_ENABLED)?.let {
            putBoolean(KEY_SQLCIPHER_ENABLED, it)
        }

        LocalCachePrefs.getString(KEY_CURRENT_API_HOST)?.let {
            putString(KEY_CURRENT_API_HOST, it)
        }
    }
}
