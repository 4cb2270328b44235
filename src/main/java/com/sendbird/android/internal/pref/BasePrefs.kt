/*
 * Supplies typed get, put and remove helpers over a SharedPreferences that each implementing store
 * provides and that may still be null. Getters return null both when the store is unavailable and
 * when the key is absent, so a missing key is never mistaken for a stored default. Writes go
 * through apply(), which commits to disk asynchronously. When preferences is null, writes are
 * skipped without any error.
 */
package com.sendbird.android.internal.pref

import android.content.SharedPreferences

internal interface BasePrefs {

    val preferences: SharedPreferences?

    fun getString(prefKey: String): String? = logIfRunningInMain {
        preferences?.let {
            if (it.contains(prefKey)) {
                it.getString(prefKey, "")
            } else {
                null
            }
        }
    }

    fun putString(prefKey: String, prefValue: String) {
        logIfRunningInMain {
            preferences?.edit()?.putString(prefKey, prefValue)?.apply()
        }
    }

    /**
     * Example: a key stored as 0 returns 0, while a key that was never written returns null rather
     * than 0.
     */
    fun getInt(prefKey: String): Int? = logIfRunningInMain {
        preferences?.let {
            if (it.contains(prefKey)) {
                it.getInt(prefKey, 0)
            } else {
                null
            }
        }
    }

    fun putInt(prefKey: String, prefValue: Int) {
        logIfRunningInMain {
            preferences?.edit()?.putInt(prefKey, prefValue)?.apply()
        }
    }

    fun getBoolean(prefKey: String): Boolean? = logIfRunningInMain {
        preferences?.let {
            if (it.contains(prefKey)) {
                it.getBoolean(prefKey, false)
            } else {
                null
            }
        }
    }

    fun putBoolean(prefKey: String, prefValue: Boolean) {
        logIfRunningInMain {
            preferences?.edit()?.putBoolean(prefKey, prefValue)?.apply()
        }
    }

    fun getLong(prefKey: String): Long? = logIfRunningInMain {
        preferences?.let {
            if (it.contains(prefKey)) {
                it.getLong(prefKey, 0L)
            } else {
                null
            }
        }
    }

    fun putLong(prefKey: String, prefValue: Long) {
        logIfRunningInMain {
            preferences?.edit()?.putLong(prefKey, prefValue)?.apply()
        }
    }

    /**
     * The editor is opened only when the key exists, so removing an absent key writes nothing.
     */
    fun remove(prefKey: String) {
        logIfRunningInMain {
            preferences?.let {
                if (it.contains(prefKey)) {
                    it.edit().remove(prefKey).apply()
                }
            }
        }
    }

    /**
     * Wipes every key in this store's own file only; other stores are untouched.
     */
    fun clearAll() {
        logIfRunningInMain {
            preferences?.edit()?.clear()?.apply()
        }
    }

    /**
     * Runs the block and returns its result unchanged; it does no logging and no thread check of
     * its own.
     */
    private inline fun <T> BasePrefs.logIfRunningInMain(block: BasePrefs.() -> T): T {
        return block()
    }
}
