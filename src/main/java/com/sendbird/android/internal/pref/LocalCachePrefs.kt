/*
 * Persists the channel sync state: sync tokens and changelog tokens per channel list order, a
 * completion flag, the fastest completed order, a changelog token and timestamp, and lists of
 * synced channel URLs. It is opened lazily on a background task like the other stores, so reads
 * return null and writes are dropped until pref is assigned. removeChannelSyncData clears the sync
 * progress keys but leaves KEY_CHANGELOG_BASE_TS and the app-level keys that AppLifecyclePrefs
 * migrates from here. clearAllLocalCachePrefs wipes the whole file and then writes
 * KEY_CHANGELOG_BASE_TS back.
 */
package com.sendbird.android.internal.pref

import android.content.Context
import android.content.SharedPreferences
import com.sendbird.android.internal.utils.NamedExecutors
import com.sendbird.android.internal.utils.submitOnce

internal object LocalCachePrefs : BasePrefs {
    val PREFERENCE_FILE_NAME: String
        get() = "com.sendbird.sdk.messaging.local_cache_preference"

    internal const val KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_LASTMESSAGE: String = "KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_LASTMESSAGE"
    internal const val KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_CHRONOLOGICAL: String = "KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_CHRONOLOGICAL"
    internal const val KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_ALPHABETICAL: String = "KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_ALPHABETICAL"
    internal const val KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_LASTMESSAGE: String = "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_LASTMESSAGE"
    internal const val KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_CHRONOLOGICAL: String = "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_CHRONOLOGICAL"
    internal const val KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_ALPHABETICAL: String = "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_ALPHABETICAL"

    internal const val KEY_CHANNEL_SYNC_COMPLETE: String = "KEY_CHANNEL_SYNC_COMPLETE"
    /**
     * Only this key survives both removeChannelSyncData and clearAllLocalCachePrefs.
     */
    internal const val KEY_CHANGELOG_BASE_TS: String = "KEY_CHANGELOG_BASE_TS"
    internal const val KEY_FASTEST_COMPLETED_ORDER: String = "KEY_FASTEST_COMPLETED_ORDER"
    internal const val KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN: String = "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN"
    internal const val KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TS: String = "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TS"
    internal const val KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE: String = "KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE"
    internal const val KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL: String = "KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL"
    internal const val KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL: String = "KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL"

    private var pref: SharedPreferences? = null

    override val preferences: SharedPreferences?
        @Synchronized get() = pref

    /**
     * Returns true whether the file is already open or only scheduled to open under the task name
     * lcp_init.
     */
    @Synchronized
    fun init(context: Context): Boolean {
        if (pref != null) {
            return true
        }
        NamedExecutors.submitOnce("lcp_init") { initPreferences(this, context) }
        return true
    }

    private fun initPreferences(dataStore: LocalCachePrefs, context: Context) {
        // The lock on the object matches the @Synchronized getter, so init sees the assignment
        // made on the background thread.
        synchronized(dataStore) {
            pref = context.applicationContext.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE)
        }
    }

    /**
     * Each remove applies its own edit, so the keys disappear one by one rather than in a single
     * atomic step, and keys that are already absent are skipped.
     */
    fun removeChannelSyncData() {
        remove(KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_LASTMESSAGE)
        remove(KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_CHRONOLOGICAL)
        remove(KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_ALPHABETICAL)
        remove(KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_LASTMESSAGE)
        remove(KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_CHRONOLOGICAL)
        remove(KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_ALPHABETICAL)

        remove(KEY_CHANNEL_SYNC_COMPLETE)
        remove(KEY_FASTEST_COMPLETED_ORDER)
        remove(KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN)
        remove(KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TS)
        remove(KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE)
        remove(KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL)
        remove(KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL)
    }

    fun clearAllLocalCachePrefs() {
        // The value is read before clearAll erases it. If it was never stored, or the store is not
        // open yet, nothing is written back. Example: with KEY_CHANGELOG_BASE_TS set to 1000, the
        // file afterwards holds only that key with the value 1000.
        val changelogTs = getLong(KEY_CHANGELOG_BASE_TS)
        clearAll()
        changelogTs?.let { putLong(KEY_CHANGELOG_BASE_TS, it) }
    }
}
