// Stand-in for the Sendbird Chat SDK (not on Maven Central): only the members this project calls.
package com.sendbird.android.internal.log

import android.util.Log

/**
 * Writes every call straight to Logcat, with none of the log level filtering the SDK's logger
 * applies.
 */
@PublishedApi
internal object Logger {
    private const val TAG = "SendbirdChat"

    @JvmStatic
    fun dev(message: String) {
        Log.v(TAG, message)
    }

    @JvmStatic
    fun dev(throwable: Throwable) {
        Log.v(TAG, throwable.toString(), throwable)
    }

    @JvmStatic
    fun v(message: String) {
        Log.v(TAG, message)
    }

    @JvmStatic
    fun d(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun i(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun w(message: String) {
        Log.w(TAG, message)
    }

    @JvmStatic
    fun w(throwable: Throwable) {
        Log.w(TAG, throwable)
    }

    @JvmStatic
    fun e(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun e(throwable: Throwable) {
        Log.e(TAG, throwable.toString(), throwable)
    }

    @JvmStatic
    fun dt(tag: PredefinedTag, message: String) {
        Log.d(tag.tag, message)
    }

    @JvmStatic
    fun it(tag: PredefinedTag, message: String) {
        Log.i(tag.tag, message)
    }
}
