/*
 * Holds a singleton SharedPreferences store that defines no keys of its own here; callers read and
 * write it through the BasePrefs helpers. init schedules the file to open on a background task
 * named ulcp_init. Until that task assigns pref, preferences is null, so reads return null and
 * writes are dropped.
 */
package com.sendbird.android.internal.pref

import android.content.Context
import android.content.SharedPreferences
import com.sendbird.android.internal.utils.NamedExecutors
import com.sendbird.android.internal.utils.submitOnce

internal object UserLifecyclePrefs : BasePrefs {
    val PREFERENCE_FILE_NAME: String
        get() = "com.sendbird.sdk.messaging.user_lifecycle_preference"

    private var pref: SharedPreferences? = null

    override val preferences: SharedPreferences?
        @Synchronized get() = pref

    /**
     * Returns true whether the store is already open or only scheduled to open.
     */
    @Synchronized
    fun init(context: Context): Boolean {
        if (pref != null) {
            return true
        }
        NamedExecutors.submitOnce("ulcp_init") { initPreferences(this, context) }
        return true
    }

    private fun initPreferences(dataStore: UserLifecyclePrefs, context: Context) {
        // Locking on the object pairs this write with the @Synchronized getter and the check in
        // init.
        synchronized(dataStore) {
            pref = context.applicationContext.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE)
        }
    }
}
