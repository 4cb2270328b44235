/*
 * Keeps values in memory for a limited time: put stamps each value with the current time, and get
 * returns it only while its age is at most durationInMillis, else null. One lock in the companion
 * object is shared by every instance.
 */
package com.ixtatro.cs.common

import android.util.LruCache

class DataCache<T>(
    private var durationInMillis: Long = 1000 * 60 * 2L, //means 2 min
    private val sizeInMb: Int = 2
) {
    private val cacheSize : Int
        get() = sizeInMb * 1024 * 1024 // megabytes to bytes

    private val cache: LruCache<String, Pair<T, Long>> by lazy {
        LruCache<String, Pair<T, Long>>(cacheSize)
    }

    operator fun get(key: String): T? {
        synchronized(SYNC) {
            val item = cache[key] ?: return null
            // Expired entries stay in the map and are only hidden.
            val difference = Math.abs(System.currentTimeMillis() - item.second)
            return if (difference <= durationInMillis)
                item.first
            else
                null
        }
    }

    fun put(key: String, value: T) {
        synchronized(SYNC) { cache.put(key, Pair(value, System.currentTimeMillis())) }
    }

    companion object {
        private val SYNC = Any()
    }
}
