/*
 * Offers static logging methods per level, keyed by a tag string; longDebug sends a message to
 * Log.d in slices of at most 2048 characters.
 */
package com.velrivik.shopper.utils;

import android.util.Log;

public class LogUtil {

    private static final String PREFIX = "";

    public static void verbose(String TAG, String msg) {
    }

    public static void debug(String TAG, String msg) {
    }

    public static void info(String TAG, String msg) {
    }

    public static void warn(String TAG, String msg) {
    }

    public static void error(String TAG, String msg) {
    }

    // Logs the message in chunks of 2048 characters
    public static void longDebug(String TAG, String msg) {
        // A 5000-character message yields slices covering 0–2047, 2048–4095 and 4096–4999. An
        // empty message logs nothing, and a null message throws NullPointerException on length().
        for (int i = 0; i < msg.length(); i += 2048) {
            Log.d(TAG, msg.substring(i, Math.min(msg.length(), i + 2048)));
        }
    }
}
